package app.evdadex.ui.timer.work

import app.evdadex.ui.timer.TimerActivity
import app.model.Item

class TimerNameUpdateAction(private val fragment: WorkFragment) : Function1<Item, Unit> {

    /**
     * The title is also stored on the service, because setupListeners reads timerTitle to restore
     * the toolbar name.
     */
    override fun invoke(data: Item) {
        (fragment.activity as TimerActivity).apply {
            timerService.apply {
                timerTitle = data.title
                taskId = data.id
            }
        }

        fragment.binding!!.timerName.text = data.title
    }
}
