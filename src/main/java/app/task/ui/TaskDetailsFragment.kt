/*
 * Shows one task's editable details and writes each change back through TaskDetailsViewModel.
 * onCreateView creates the view binding. onViewCreated wires the toolbar, timer button, color
 * circles and workspace chips, then reads the task id from the arguments and observes that task
 * from the repository. Each emission is compared with currentTask so that only changed fields are
 * pushed into the views, and change listeners are detached meanwhile so those updates are not
 * written back. The title is saved only when the view is destroyed, and only if the trimmed text
 * differs from the last loaded title and is not empty.
 */
package app.task.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.evdadex.R
import app.evdadex.databinding.FragmentTaskDetailsBinding
import app.learning.ActivityClickListener
import app.model.Item
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.Chip
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import listeners.NavigationClickListener
import touch.ColorClickListener

class TaskDetailsFragment : Fragment() {

    companion object {
        /**
         * Priority value 0, which the task observer maps to the low-priority radio button.
         */
        const val DEFAULT_PRIORITY = 0
    }

    /**
     * Filled by AndroidSupportInjection in onCreate, so it must not be read before then;
     * onViewCreated and onDestroyView both use it.
     */
    @Inject
    lateinit var viewModel: TaskDetailsViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in this class rely on
     * being inside that window.
     */
    private var binding: FragmentTaskDetailsBinding? = null
    /**
     * The task last applied to the views, used to diff each new emission; it is null before the
     * first emission, so every field counts as changed then, and it is reset in onDestroyView so a
     * recreated view is filled again in full.
     */
    var currentTask: Item? = null
    /**
     * Title as last loaded from the repository, compared in onDestroyView to decide whether the
     * edited title must be saved.
     */
    private var currentTitle = ""
    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return return View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTaskDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView and before the binding is cleared, while the text field
        // still exists. Example: loaded "Buy milk" and edited to "  Buy oat milk " saves "Buy oat
        // milk"; a blanked field saves nothing and the stored title stays.
        val oldTitle = binding!!.taskTitleEditText.text.toString().trim()
        if((currentTitle != oldTitle) && oldTitle.isNotEmpty()){
            viewModel.updateTitle(oldTitle)
        }
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        binding = null
        currentTask = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.taskDetailsToolbar.setNavigationOnClickListener(
            NavigationClickListener(this, 3)
        )
        binding.taskDetailsToolbar.menu.findItem(R.id.delete)
            .setOnMenuItemClickListener(DeleteMenuItemListener(this))

        binding.taskDetailsToolbar.menu.findItem(R.id.markComplete)
            .setOnMenuItemClickListener(FinishMenuItemListener(this))

        binding.startTimerButton.setOnClickListener(ActivityClickListener(this, 3))

        // One circle per default tag color; the tint comes from the color resource in color.value,
        // and the view's tag holds color.key.
        for (color in TagDefaults.tagColors) {
            val colorView = LayoutInflater.from(binding.tagColorLayout.context)
                .inflate(R.layout.view_color_picker_item, binding.tagColorLayout, false)

            val circleView = colorView.requireViewById<View>(R.id.colorCircleView)
            ViewCompat.setBackgroundTintList(
                circleView, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.tagColorLayout.context,
                        color.value
                    )
                )
            )
            colorView.setOnClickListener(
                ColorClickListener(
                    binding.tagColorLayout,
                    color
                )
            )

            colorView.scaleX = 0.9f
            colorView.scaleY = 0.9f
            colorView.tag = color.key
            binding.tagColorLayout.addView(colorView)
        }
        // Selection in the color layout is reported through OnTagSelected, which receives this
        // fragment.
        binding.tagColorLayout.onColorSelected = OnTagSelected(this)

        // One chip per default workspace; the chip's tag holds the key, later matched against
        // task.coverUrl and passed to changeWorkspace, while its text shows the value.
        for ((key, value) in TagDefaults.tagNames) {
            val tagView =
                LayoutInflater.from(context).inflate(R.layout.item_chip, binding.chipGroup, false)
            (tagView as Chip).apply {
                this.tag = key
                this.text = value
            }
            binding.chipGroup.addView(tagView)

            // Reassigned on every pass with the same behavior: a checked chip's tag is sent to
            // changeWorkspace, and a cleared check, where no chip is found, sends nothing.
            binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
                val selected: Chip? = group.findViewById(checkedId)
                selected?.let {
                    viewModel.changeWorkspace(selected.tag as String)
                }
            }

        }

        // Without a task id nothing can be loaded, so the hosting activity is closed.
        val taskId = arguments?.getString("arg.taskId")
        if (taskId == null)
            activity?.finish()
        else {
            // Set before any listener can fire, since every ViewModel write reads taskId with !!.
            viewModel.taskId = taskId
            viewModel.taskId?.let {
                // Observed with viewLifecycleOwner so the observer stops when the view is
                // destroyed and never touches a cleared binding.
                viewModel.repository.getTaskById(it)
                    .observe(viewLifecycleOwner) { task ->
                        task?.let {
                            with(binding) {
                                if (currentTask?.title != task.title) {
                                    taskTitleEditText.setText(task.title)
                                    currentTitle = task.title
                                }
                                if (currentTask?.order != task.order) {
                                    // Detached while the radio is set in code, so loading a task
                                    // does not reach PriorityCheckedListener and write the same
                                    // priority back; it is reattached below.
                                    priorityRadioButton.setOnCheckedChangeListener(null)
                                    // Priority 0 is low, 1 is medium, 2 is high
                                    when (task.order) {
                                        // An order outside 0, 1 and 2 matches no branch and leaves
                                        // the radio selection unchanged.
                                        0 -> {
                                            lowPriorityRadio.isChecked = true
                                        }
                                        1 -> {
                                            mediumPriorityRadio.isChecked = true
                                        }
                                        2 -> {
                                            highPriorityRadio.isChecked = true
                                        }
                                    }
                                    priorityRadioButton.setOnCheckedChangeListener(
                                        PriorityCheckedListener(
                                            this@TaskDetailsFragment
                                        )
                                    )
                                }
                                if (currentTask?.note != task.note) {
                                    // The task's note value is what the color layout receives as
                                    // its selected color.
                                    tagColorLayout.setColor(task.note)
                                }
                                if (currentTask?.coverUrl != task.coverUrl) {
                                    val workspace = task.coverUrl
                                    // A null or empty workspace keeps the current chip selection
                                    // and listener untouched.
                                    if (!workspace.isNullOrEmpty()) {
                                        // Detached so clearCheck and the new check do not each
                                        // send changeWorkspace; clearCheck runs first so only the
                                        // matching chip stays checked, and none is checked if no
                                        // chip has that tag.
                                        chipGroup.setOnCheckedChangeListener(null)
                                        chipGroup.clearCheck()
                                        val chip =
                                            chipGroup.findViewWithTag<Chip>(workspace)
                                        chip?.isChecked = true
                                        // Reattached with the same behavior as the listener set
                                        // while building the chips.
                                        chipGroup.setOnCheckedChangeListener { group, checkedId ->
                                            val selected: Chip? =
                                                group.findViewById(checkedId)
                                            selected?.let {
                                                viewModel.changeWorkspace(
                                                    selected.tag as String
                                                )
                                            }
                                        }
                                    }
                                }
                                // Stored after all comparisons so the next emission is diffed
                                // against what the views now show.
                                currentTask = task
                            }
                        }
                    }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills viewModel here, before onViewCreated can use it.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Initialize the contents of the Fragment host's standard options menu.  You
     * should place your menu items in to <var>menu</var>.  For this method
     * to be called, you must have first called [.setHasOptionsMenu].  See
     * [Activity.onCreateOptionsMenu]
     * for more information.
     *
     * @param menu The options menu in which you place your items.
     *
     * @see .setHasOptionsMenu
     * @see .onPrepareOptionsMenu
     * @see .onOptionsItemSelected
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates task_details_menu into the host's options menu.
        inflater.inflate(R.menu.task_details_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
