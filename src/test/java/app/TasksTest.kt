/*
 * Robolectric checks of the task lists on MainActivity's workspace screen and of
 * TaskDetailsActivity: adding, ordering by drag, swiping with Undo, editing details, completing,
 * deleting and filtering by workspace. The helpers drive real views. add goes through the new-task
 * sheet, and openDetails clicks a row and launches the recorded intent by hand. dragCallback
 * builds an ItemDragCallback on the live adapter so moves and swipes can be called directly. Room
 * and LiveData results arrive asynchronously, so waitFor polls the main looper for up to ten
 * seconds and then asserts, which makes a timeout a failure.
 */
package app

import a6.ConfirmDialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.evdadex.R
import app.evdadex.destroyScreens
import app.evdadex.startScreen
import app.evdadex.ui.MainActivity
import app.evdadex.ui.timer.TimerActivity
import app.evdadex.ui.tasks.todo.details.TaskDetailsActivity
import app.model.Item
import app.sheet.SheetDialogFragment
import app.task.repository.TaskRepository
import app.task.ui.TaskDetailsFragment
import app.tasks.done.DoneFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import prefs.PreferencesHelper
import todo.TodoFragment
import touch.ItemDragCallback
import workspace.WorkspaceFragment
import workspace.WorkspacePickerDialog

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper by 50 ms and runs whatever falls due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Each pass idles and then sleeps 10 ms so background threads can finish; the condition is
     * checked once more at the end so that the assert reports it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun start(): MainActivity = startScreen(MainActivity::class.java).get()

    @After
    fun tearDown() = destroyScreens()

    private fun MainActivity.workspace() = supportFragmentManager.findFragmentById(R.id.mainContainer) as WorkspaceFragment
    private fun MainActivity.todo() = workspace().childFragmentManager.findFragmentById(R.id.todoContainer) as TodoFragment
    private fun MainActivity.done() = workspace().childFragmentManager.findFragmentById(R.id.doneContainer) as DoneFragment
    private fun MainActivity.todoTitles() = todo().todoAdapter.tasks.map { it.title }
    private fun MainActivity.doneTitles() = done().doneAdapter.tasks.map { it.title }
    private fun MainActivity.repository(): TaskRepository = todo().viewModel.repository
    /**
     * Throws NoSuchElementException if no listed task has that title, so callers use it only once
     * the title is shown.
     */
    private fun MainActivity.task(title: String): Item = todo().todoAdapter.tasks.first { it.title == title }

    /** Adds tasks as a user does: the add button, the sheet's text field and its add button. */
    private fun MainActivity.add(vararg titles: String) {
        for (title in titles) {
            todo().binding.addNewTaskButton.performClick()
            idle()
            // The sheet is added to the activity's manager under "new_task_dialog" only when the
            // click's post runs, which is why the idle comes first.
            val sheet = supportFragmentManager.findFragmentByTag("new_task_dialog") as SheetDialogFragment
            sheet.getBinding().taskInput.setText(title)
            sheet.getBinding().addButton.performClick()
            // New tasks go to the top, so an add counts as done once its title heads the list.
            // With a workspace chosen, the filtered list has to include it too.
            waitFor { todoTitles().firstOrNull() == title }
        }
    }

    /** The latest stored state of one task, null once it is gone. */
    private fun MainActivity.watch(id: String): () -> Item? {
        var latest: Item? = null
        // The observer stays attached for the rest of the case and writes into latest, which the
        // returned lambda reads. Each call therefore gives the newest stored value, and the wait
        // makes sure the first emission has arrived.
        repository().getTaskById(id).observeForever { latest = it }
        waitFor { latest != null }
        return { latest }
    }

    private fun MainActivity.dragCallback(): Pair<ItemDragCallback, RecyclerView> {
        val list = todo().binding.todoRecyclerView
        // A fresh callback over the same adapter and list, called directly here instead of through
        // touch gestures.
        return ItemDragCallback(todo().todoAdapter, list) to list
    }

    /** The row removals and inserts that the list's adapter announces, as "removed 1" or "inserted 1". */
    private fun rowChanges(list: RecyclerView): List<String> {
        val changes = mutableListOf<String>()
        // Only positionStart is recorded, so removing one row at index 1 reads "removed 1".
        // Changes made before registration are not seen.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                changes += "removed $positionStart"
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                changes += "inserted $positionStart"
            }
        })
        return changes
    }

    private fun MainActivity.openDetails(title: String): Pair<ActivityController<TaskDetailsActivity>, TaskDetailsFragment> {
        val list = todo().binding.todoRecyclerView
        // A row's view holder exists only once the list has laid it out, so the position is looked
        // up again on every poll.
        waitFor { list.findViewHolderForAdapterPosition(todo().todoAdapter.tasks.indexOf(task(title))) != null }
        list.findViewHolderForAdapterPosition(todo().todoAdapter.tasks.indexOf(task(title)))!!.itemView.performClick()
        idle()
        // Robolectric records the started intent instead of opening the screen. The code checks
        // its task_id and then builds TaskDetailsActivity itself from the same intent.
        val intent: Intent = shadowOf(this).nextStartedActivity
        assertEquals(task(title).id, intent.getStringExtra("task_id"))
        val details = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup()
        idle()
        return details to details.get().supportFragmentManager.findFragmentById(R.id.taskDetailsContainer) as TaskDetailsFragment
    }

    @Test
    fun addedTasksAreListedNewestFirst() {
        val activity = start()
        waitFor { activity.todo().binding.emptyState.visibility == View.VISIBLE }
        activity.add("Read", "Write", "Call")
        // Newest first: Call was added last.
        assertEquals(listOf("Call", "Write", "Read"), activity.todoTitles())
        assertEquals(View.GONE, activity.todo().binding.emptyState.visibility)
        assertEquals(View.VISIBLE, activity.todo().binding.todoRecyclerView.visibility)
    }

    @Test
    @Config(qualifiers = "h640dp") // room for all three rows
    fun dragStoresTheNewOrder() {
        val activity = start()
        activity.add("Read", "Write", "Call")
        val (callback, list) = activity.dragCallback()
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        // The rows read Call, Write, Read, so position 2 is Read. Two onMove steps carry it to the
        // top, and clearView ends the drag.
        val moved = list.findViewHolderForAdapterPosition(2)!!
        callback.onMove(list, moved, list.findViewHolderForAdapterPosition(1)!!)
        callback.onMove(list, moved, list.findViewHolderForAdapterPosition(0)!!)
        callback.clearView(list, moved)
        // Positions run from the list size down, and the queries order by them.
        waitFor {
            // Room queries run here on Dispatchers.IO. The expected pairs show that the stored
            // date field holds the order, 3 for the top of three rows.
            runBlocking(Dispatchers.IO) { activity.repository().taskDaoHolder.taskDao.getIncompleteTasksOnce() }
                .sortedByDescending { it.date }.map { it.title to it.date } == listOf("Read" to 3L, "Call" to 2L, "Write" to 1L)
        }
        waitFor { activity.todoTitles() == listOf("Read", "Call", "Write") }
    }

    @Test
    fun swipeDeletesAndUndoPutsTheTaskBack() {
        val activity = start()
        activity.add("Read", "Write", "Call")
        val stored = activity.watch(activity.task("Write").id)
        val (callback, list) = activity.dragCallback()
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val changes = rowChanges(list)
        // Position 1 holds Write. The adapter drops the row at once, before the database delete,
        // which the watch confirms by turning null.
        callback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.START)
        assertEquals(listOf("removed 1"), changes)
        waitFor { stored() == null && activity.todoTitles() == listOf("Call", "Read") }
        val undo = activity.window.decorView.requireViewById<View>(com.google.android.material.R.id.snackbar_action)
        assertNotNull(undo)
        // Undo reinserts the row at the same index and restores the stored task, which brings back
        // the original order.
        undo.performClick()
        assertEquals(listOf("removed 1", "inserted 1"), changes)
        waitFor { activity.todoTitles() == listOf("Call", "Write", "Read") }
    }

    @Test
    fun firstVisitPointsAtTheWorkspaceButtonUntilItIsPressed() {
        // A recreate (a rotation) while the prompt still animates shows it again on the new screen.
        val controller = startScreen(MainActivity::class.java)
        idle()
        // recreate returns the new MainActivity instance, and that instance is the one that must
        // show the prompt.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val prompt = activity.requireViewById<View>(uk.co.samuelwall.materialtaptargetprompt.R.id.material_target_prompt_view)
        assertNotNull(prompt)
        val button = activity.workspace().requireView().requireViewById<View>(R.id.workspaceFilterButton)
        val promptAt = IntArray(2).also { prompt.getLocationInWindow(it) }
        val buttonAt = IntArray(2).also { button.getLocationInWindow(it) }
        // The touch point is in the prompt view's own coordinates: the button's centre less the
        // prompt's window offset. For example, a 96 px button at x 600 with the prompt at x 0
        // gives 648.
        val x = (buttonAt[0] - promptAt[0] + button.width / 2).toFloat()
        val y = (buttonAt[1] - promptAt[1] + button.height / 2).toFloat()
        assertFalse(PreferencesHelper.getPreferences(app).getBoolean("is_workspace_onboarded", false))
        // Only an ACTION_DOWN on the target is sent, and the onboarding flag must be set once the
        // looper idles.
        prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        idle()
        assertTrue(PreferencesHelper.getPreferences(app).getBoolean("is_workspace_onboarded", false))
    }

    @Test
    fun detailsEditTitlePriorityColourAndWorkspace() {
        val activity = start()
        activity.add("Read")
        val stored = activity.watch(activity.task("Read").id)
        val (details, fragment) = activity.openDetails("Read")
        // A new view of the same fragment, as after a detach and attach, saves changes too.
        waitFor { fragment.currentTask != null }
        // Detaching and attaching the same fragment destroys and rebuilds its view, so the edits
        // below go through the second view.
        details.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        details.get().supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        val view = fragment.requireView()

        view.requireViewById<View>(R.id.highPriorityRadio).performClick()
        // The high-priority radio is stored as order 2. Each later edit waits for its own field,
        // so the edits land one at a time.
        waitFor { stored()!!.order == 2 }

        // Colour swatches are found by tag; the chosen swatch's name is stored in note, and its
        // check mark shows.
        val swatch = view.requireViewById<ViewGroup>(R.id.tagColorLayout).findViewWithTag<View>("sun")
        swatch.performClick()
        waitFor { stored()!!.note == "sun" }
        assertEquals(View.VISIBLE, swatch.requireViewById<View>(R.id.checkImage).visibility)

        // The chip tagged study is stored in coverUrl.
        view.requireViewById<ViewGroup>(R.id.chipGroup).findViewWithTag<View>("study").performClick()
        waitFor { stored()!!.coverUrl == "study" }

        view.requireViewById<android.widget.EditText>(R.id.taskTitleEditText).setText("Read a book")
        // The typed title is not awaited while typing; it has to reach the store when the screen
        // is paused, stopped and destroyed.
        details.pause().stop().destroy()
        waitFor { stored()!!.title == "Read a book" }
        waitFor { activity.todoTitles() == listOf("Read a book") }
        // The only row now is the renamed task, and its priority icon reflects the high priority
        // chosen above.
        val priority = activity.todo().binding.todoRecyclerView.findViewHolderForAdapterPosition(0)!!
            .itemView.requireViewById<View>(R.id.priorityImageView)
        assertEquals(View.VISIBLE, priority.visibility)
    }

    @Test
    fun detailsStartTheTimerAndMarkCompleteMovesTheTaskToTheDoneList() {
        val activity = start()
        activity.add("Read", "Write")
        waitFor { activity.done().binding.emptyState.visibility == View.VISIBLE }
        val (details, fragment) = activity.openDetails("Write")
        waitFor { fragment.currentTask != null }
        fragment.requireView().requireViewById<View>(R.id.startTimerButton).performClick()
        // The timer intent carries the task id and the title as extras.
        val timer = shadowOf(details.get()).nextStartedActivity
        assertEquals(TimerActivity::class.java.name, timer.component!!.className)
        assertEquals(activity.task("Write").id, timer.getStringExtra("task_id"))
        assertEquals("Write", timer.getStringExtra("timer_title"))
        // Marking the task complete finishes the details screen at once; the move to the done list
        // follows asynchronously.
        fragment.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(R.id.taskDetailsToolbar)
            .menu.performIdentifierAction(R.id.markComplete, 0)
        assertTrue(details.get().isFinishing)
        waitFor { activity.doneTitles() == listOf("Write") && activity.todoTitles() == listOf("Read") }
        assertEquals(View.GONE, activity.done().binding.emptyState.visibility)
        // A swipe on the done list deletes the task too, and its Undo puts it back.
        val doneList = activity.done().binding.doneRecyclerView
        waitFor { doneList.findViewHolderForAdapterPosition(0) != null }
        val changes = rowChanges(doneList)
        // END on the done list goes through the same delete-with-Undo path as START did on the
        // open list.
        ItemDragCallback(activity.done().doneAdapter, doneList).onSwiped(doneList.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.END)
        assertEquals(listOf("removed 0"), changes)
        waitFor { activity.done().binding.emptyState.visibility == View.VISIBLE }
        activity.window.decorView.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(listOf("removed 0", "inserted 0"), changes)
        waitFor { activity.doneTitles() == listOf("Write") && activity.done().binding.emptyState.visibility == View.GONE }
    }

    @Test
    fun deleteAsksFirstThenDeletes() {
        val activity = start()
        activity.add("Read")
        val stored = activity.watch(activity.task("Read").id)
        val (details, fragment) = activity.openDetails("Read")
        fragment.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(R.id.taskDetailsToolbar)
            .menu.performIdentifierAction(R.id.delete, 0)
        idle()
        // The confirmation sits in the details fragment's child manager, and nothing is deleted
        // until its confirm button is pressed.
        val dialog = fragment.childFragmentManager.findFragmentByTag("tag.leave.dialog") as ConfirmDialog
        assertNotNull(stored())
        dialog.requireView().requireViewById<View>(R.id.confirmButton).performClick()
        assertTrue(details.get().isFinishing)
        waitFor { stored() == null && activity.todo().binding.emptyState.visibility == View.VISIBLE }
    }

    @Test
    fun workspaceChoiceFiltersBothLists() {
        val activity = start()
        activity.add("Read", "Write", "Call", "Plan")
        val dao = activity.repository().taskDaoHolder.taskDao
        // Workspaces and completion are written straight through the DAO, off the main thread.
        // This leaves Read as the only task in no workspace.
        runBlocking(Dispatchers.IO) {
            dao.updateWorkspace(activity.task("Write").id, "work")
            dao.updateWorkspace(activity.task("Plan").id, "work")
            dao.updateCompleted(activity.task("Plan").id, 1)
            dao.updateCompleted(activity.task("Call").id, 1)
        }
        // Done tasks are also newest first, so Plan, added after Call, leads.
        waitFor { activity.doneTitles() == listOf("Plan", "Call") }

        fun choose(workspace: String?) {
            activity.workspace().requireView().requireViewById<View>(R.id.workspaceFilterButton).performClick()
            idle()
            val picker = activity.workspace().childFragmentManager.findFragmentByTag("workspace_dialog") as WorkspacePickerDialog
            val radios = picker.requireView().requireViewById<RadioGroup>(R.id.workspaceRadioContainer)
            // The first radio is "All", with no tag.
            (if (workspace == null) radios.getChildAt(0) else radios.findViewWithTag<View>(workspace)).performClick()
            idle()
        }
        choose("work")
        assertEquals("work", PreferencesHelper.getWorkspace(app))
        // The choice is saved in preferences, and both lists keep only the work tasks: Write open
        // and Plan done.
        waitFor { activity.todoTitles() == listOf("Write") && activity.doneTitles() == listOf("Plan") }
        // A task added now goes to the chosen workspace.
        activity.add("Prepare")
        assertEquals("work", activity.task("Prepare").coverUrl)
        // A workspace with no open task shows the empty state with that workspace's image.
        choose("study")
        waitFor { activity.todo().binding.emptyState.visibility == View.VISIBLE }
        assertEquals(R.drawable.ic_empty_study, shadowOf(activity.todo().binding.emptyStateImage.drawable).createdFromResId)
        choose(null)
        // Back on All, both lists show everything again, with Prepare now at the top of the open
        // list.
        waitFor { activity.todoTitles() == listOf("Prepare", "Write", "Read") && activity.doneTitles() == listOf("Plan", "Call") }
    }
}
