/*
 * Exposes the stored purposes as LiveData from the content DAO and saves a titled purpose, logging
 * an analytics event before the write is launched in viewModelScope.
 */
package app.purpose

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.repository.ContentRepository
import app.model.Category
import app.tracking.AnalyticsTracker
import java.util.UUID
import kotlinx.coroutines.launch

/** View model of the purpose screen: the stored purpose and saving it to the Purpose table. */
class PurposeViewModel(
    private val analytics: AnalyticsTracker,
    private val contentRepository: ContentRepository
) : ViewModel() {

    val purposes: LiveData<List<Category>> = contentRepository.dataSource.contentDao.getPurposes()

    fun savePurpose(title: String) {
        // The first stored purpose's id is reused, so the save targets that record. A new random
        // UUID is made only while purposes has no value yet or is empty.
        val id = purposes.value?.firstOrNull()?.id ?: UUID.randomUUID().toString()
        analytics.track("Purpose saved")
        viewModelScope.launch {
            contentRepository.dataSource.contentDao.insertPurpose(Category(id, title))
        }
    }
}
