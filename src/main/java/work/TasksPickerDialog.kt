/*
 * A non-cancelable bottom sheet that either lets the user pick one of the given tasks or, when the
 * list is empty, plays a sound and waits for a close button. Callers set `tasks`, `onTaskSelected`
 * and `onFinished` before the view is created, because `onCreateView` and `onViewCreated` read
 * them. `mediaPlayer` lives from `onCreate` to `onDestroy`, so it outlasts any view recreation.
 * The nested adapter shows each item's title, its tag colour from `note`, and a priority icon
 * chosen by `order`.
 */
package work

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.evdadex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.evdadex.screens.TasksPickerBinding
import app.model.Item
import app.task.ui.TagDefaults

class TasksPickerDialog : BottomSheetDialogFragment() {

    /**
     * Read once when the view is built; reassigning it afterwards does not update the shown list.
     */
    var tasks: List<Item> = emptyList()
    var onTaskSelected: ((Item) -> Unit)? = null
    var onFinished: (() -> Unit)? = null
    var binding: TasksPickerBinding? = null
    lateinit var mediaPlayer: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_Glan_BottomSheetDialog)
        // Back press and outside touches do not close the sheet, so it closes only through a task
        // click or the close button.
        isCancelable = false
        mediaPlayer = MediaPlayer.create(activity, R.raw.tada)
    }

    override fun onDestroy() {
        // Released in `onDestroy`, not `onDestroyView`, to match its creation in `onCreate`.
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TasksPickerBinding.inflate(
            inflater, container, false
        )
        // Hands the list to the layout's `tasks` binding variable in addition to the adapter set
        // up later.
        binding!!.tasks = tasks
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        behavior.setPeekHeight(height)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only one callback can fire: with tasks, a row click calls `onTaskSelected`; without
        // tasks, the close button calls `onFinished`.
        if(tasks.isNotEmpty()) {
            val adapter = TaskListAdapter(requireContext()) { selectedTask ->
                onTaskSelected?.invoke(selectedTask)
                // The callback runs first, and the sheet is dismissed only after it returns.
                dismiss()
            }
            // Assigned before the adapter is attached, because the adapter never calls a notify
            // method after `tasks` changes.
            adapter.tasks = tasks
            binding!!.taskList.adapter = adapter
        } else {
            mediaPlayer.start()
            binding!!.closeButton.setOnClickListener {
                onFinished?.invoke()
                dismiss()
            }
        }

    }

   override fun onDestroyView() {
       super.onDestroyView()
       binding = null
   }



    class TaskListAdapter(
        val context: Context,
        val onTaskClick: (Item) -> Unit

    ) : RecyclerView.Adapter<TaskListAdapter.TaskViewHolder>() {

        /**
         * `getItemCount` reports this list's size, and every bind and click indexes into it.
         */
        var tasks = listOf<Item>()


        override fun onBindViewHolder(viewHolder: TaskViewHolder, position: Int) {
            viewHolder.titleView.text = tasks[position].title
            // If `note` has no entry in `tagColors`, the circle's tint is left as it was.
            TagDefaults.tagColors[tasks[position].note]?.let {
                ViewCompat.setBackgroundTintList(
                    viewHolder.circleView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, it))
                )
            }

            // Order 0 hides the icon, while 1 and 2 show it with different tints; any other value
            // leaves visibility and tint unchanged.
            when (tasks[position].order) {
                0 -> {
                    viewHolder.priorityView.visibility = View.GONE
                }
                1 -> {
                    viewHolder.priorityView.visibility = View.VISIBLE
                    ImageViewCompat.setImageTintList(
                        viewHolder.priorityView,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.colorRockLight)
                        )
                    )
                }
                2 -> {
                    viewHolder.priorityView.visibility = View.VISIBLE
                    ImageViewCompat.setImageTintList(
                        viewHolder.priorityView,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorCandyLight))
                    )
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TaskViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_backlog, parent, false)
            return TaskViewHolder(view)
        }

        override fun getItemCount(): Int {
            return tasks.size
        }

        /**
         * It is declared `inner` so the click listener can read the adapter's `tasks` and
         * `onTaskClick`.
         */
        inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById<TextView>(R.id.taskTitleTextView)!!
            val circleView: View = itemView.findViewById<View>(R.id.viewCircle)!!
            val priorityView: ImageView = itemView.findViewById<ImageView>(R.id.priorityImageView)!!

            init {
                itemView.setOnClickListener {
                    // `adapterPosition` is read at click time, so it points to the row's current
                    // index, not the index at creation.
                    onTaskClick(tasks[adapterPosition])
                }
            }
        }
    }

}
