/*
 * Fragment that shows the pending tasks of the chosen workspace and turns list gestures into
 * view-model work. onCreateView builds the view binding, and onViewCreated wires the RecyclerView,
 * its adapter and drag helper and follows the saved workspace. onActivityCreated runs after both,
 * starts the filter and copies each emitted task list into the adapter. As the adapter's
 * TaskActionListener, this class launches coroutines in the view model's scope for swipes and
 * reorders, and posts clicked task ids to the activity-wide MainViewModel. The binding exists only
 * from onCreateView to onDestroyView.
 */
package todo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.s_2;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evdadex.R;

import crashlytics.internal.CallbackAdapter;

import com.dd.ShadowLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import app.evdadex.screens.FragmentTodoBinding;
import app.learning.FragmentClickListener;
import main.MainViewModel;
import app.model.Item;
import prefs.PreferencesHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import dagger.android.support.AndroidSupportInjection;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.SupportFragmentResourceFinder;
import touch.ItemDragCallback;
import ui.Event;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TodoFragment extends Fragment implements TaskActionListener {
  public static final int DEFAULT_INDEX = 0;
  /**
   * Set in onCreateView and cleared in onDestroyView; null outside that span.
   */
  public FragmentTodoBinding binding;
  /**
   * Activity-scoped, so it is shared with anything else that asks the same activity for
   * MainViewModel.
   */
  public MainViewModel mainViewModel;
  public TodoAdapter todoAdapter;
  /**
   * Not assigned in this class; getViewModel throws if it is still null when used.
   */
  public TodoViewModel viewModel;

  @Override
  public void onTaskSwiped(Item item, int i) {
    Intrinsics.checkNotNullParameter(item, "toDelete");
    TodoViewModel todoViewModel = getViewModel();
    // The coroutine runs in the view model's scope, so it keeps going if the fragment's view is
    // destroyed.
    BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTaskCoroutine(todoViewModel, item, null));
    // Duration 0 is Snackbar.LENGTH_LONG. The bar anchors on the parent fragment's view, so
    // requireParentFragment throws if this fragment has no parent.
    Snackbar j = Snackbar.make(requireParentFragment().requireView(), getString(R.string.task_successfully_removed), 0);
    // Undo gets the item and its old index so it can put the row back where it was.
    j.setAction(R.string.undo, new UndoDeleteListener(this, item, i));
    j.show();
  }

  @Override
  public void onTasksReordered(List<Item> list) {
    Intrinsics.checkNotNullParameter(list, "newOrder");
    TodoViewModel todoViewModel = getViewModel();
    // One coroutine per item, launched back to back; each receives an item whose date field the
    // adapter has just renumbered.
    Iterator it = list.iterator();
    while (it.hasNext()) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReorderListCoroutine(todoViewModel, (Item) it.next(), null));
    }
  }

  @Override
  public void onTaskClicked(Item item) {
    Intrinsics.checkNotNullParameter(item, "task");
    getViewModel().analyticsHelper.trackScreen("Task clicked");
    MainViewModel mainViewModel2 = this.mainViewModel;
    // mainViewModel is set in onCreate, so it is present for any click after creation; otherwise
    // this throws UninitializedPropertyAccessException.
    if (mainViewModel2 != null) {
      String taskId = item.id;
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      mainViewModel2.taskSelectedEvent.setValue(new Event<>(taskId));
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
    throw null;
  }

  /**
   * Maps a workspace name to its empty-state drawable; for example, "work" gives ic_empty_work,
   * while null or any unlisted name, including "all", falls back to ic_empty_todo. It needs a live
   * binding, so call it only between onCreateView and onDestroyView.
   */
  public final void showEmptyImage(String str) {
    int i;
    if (str != null) {
      switch (str) {
        case "meditation":
          i = R.drawable.ic_empty_meditation;
          break;
        case "errand":
          i = R.drawable.ic_empty_errands;
          break;
        case "home":
          i = R.drawable.ic_empty_house;
          break;
        case "work":
          i = R.drawable.ic_empty_work;
          break;
        case "study":
          i = R.drawable.ic_empty_study;
          break;
        case "reading":
          i = R.drawable.ic_empty_reading;
          break;
        default:
          i = R.drawable.ic_empty_todo;
          break;
      }
    } else {
      i = R.drawable.ic_empty_todo;
    }
    FragmentTodoBinding fragmentTodoBinding = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding);
    ((ImageView) fragmentTodoBinding.emptyStateImage).setImageResource(i);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    TodoViewModel todoViewModel = getViewModel();
    PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
    // Filtering first means tasks already has a source when the observer attaches.
    todoViewModel.filterByWorkspace(PreferencesHelper.getWorkspace(todoViewModel.context));
    // Tied to the view lifecycle, so the observer is removed with the view and added again for the
    // next one.
    getViewModel().tasks.observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public void onChanged(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list hides the RecyclerView (GONE) and shows the empty-state layout; a
        // non-empty one does the reverse.
        if (list.isEmpty()) {
          FragmentTodoBinding fragmentTodoBinding = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding);
          ((RecyclerView) fragmentTodoBinding.todoRecyclerView).setVisibility(8);
          FragmentTodoBinding fragmentTodoBinding2 = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding2);
          ((ConstraintLayout) fragmentTodoBinding2.emptyState).setVisibility(0);
        } else {
          String string = TodoFragment.this.getString(R.string.pending_tasks);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pending_tasks)");
          Intrinsics.checkNotNullExpressionValue(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(list.size())}, 1)),
              "format(format, *args)");
          FragmentTodoBinding fragmentTodoBinding = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding);
          ((RecyclerView) fragmentTodoBinding.todoRecyclerView).setVisibility(0);
          FragmentTodoBinding fragmentTodoBinding2 = TodoFragment.this.binding;
          Intrinsics.checkNotNull(fragmentTodoBinding2);
          ((ConstraintLayout) fragmentTodoBinding2.emptyState).setVisibility(8);
          TodoAdapter adapter = TodoFragment.this.todoAdapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
            throw null;
          }
          // The adapter gets its own mutable copy, so swipes and moves that edit it in place do
          // not touch the list the LiveData emitted.
          adapter.tasks = CollectionsKt.toMutableList((java.util.Collection<Item>) list);
          RecyclerView.Adapter<?> observedAdapter = TodoFragment.this.todoAdapter;
          if (observedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
            throw null;
          }
          // The whole list is rebound because it was replaced, not edited.
          observedAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    AndroidSupportInjection.inject(this);
    FragmentActivity activity = getActivity();
    if (activity != null) {
      this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
      return;
    }
    // Without an activity the fragment cannot be set up; sneakyThrow lets the checked Exception
    // escape onCreate, which declares none.
    throw sneakyThrow(new Exception("Invalid Activity"));
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    View inflate = layoutInflater.inflate(R.layout.fragment_todo, viewGroup, false);
    // i always holds the id being looked up, so when a lookup comes back null the message below
    // names that view.
    int i = R.id.addNewTaskButton;
    MaterialButton materialButton = (MaterialButton) s_2.F(inflate, R.id.addNewTaskButton);
    if (materialButton != null) {
      i = R.id.addNewTaskButtonShadow;
      ShadowLayout shadowLayout = (ShadowLayout) s_2.F(inflate, R.id.addNewTaskButtonShadow);
      if (shadowLayout != null) {
        i = R.id.emptyDescription;
        TextView textView = (TextView) s_2.F(inflate, R.id.emptyDescription);
        if (textView != null) {
          i = R.id.emptyState;
          ConstraintLayout constraintLayout = (ConstraintLayout) s_2.F(inflate, R.id.emptyState);
          if (constraintLayout != null) {
            i = R.id.emptyStateImage;
            ImageView imageView = (ImageView) s_2.F(inflate, R.id.emptyStateImage);
            if (imageView != null) {
              i = R.id.emptyTitle;
              TextView textView2 = (TextView) s_2.F(inflate, R.id.emptyTitle);
              if (textView2 != null) {
                // The root is itself the CoordinatorLayout and is passed to the binding twice,
                // once as root and once as a named child.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                i = R.id.todoRecyclerView;
                RecyclerView recyclerView = (RecyclerView) s_2.F(inflate, R.id.todoRecyclerView);
                if (recyclerView != null) {
                  this.binding = new FragmentTodoBinding(coordinatorLayout, materialButton, shadowLayout, textView, constraintLayout, imageView, textView2, coordinatorLayout, recyclerView);
                  Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                  return coordinatorLayout;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
    // Points out the workspace filter until the user has been onboarded
    if (!PreferencesHelper.getPreferences(requireContext).getBoolean("is_workspace_onboarded", false)) {
      // The prompt is drawn over the parent fragment that holds this list and its workspace button,
      // so it goes away with that fragment. Its view is kept, since an animation that is still
      // running when the view is destroyed (a recreate) asks for it again.
      final Fragment host = requireParentFragment();
      final ViewGroup hostView = (ViewGroup) host.requireView();
      // The parent returned is the view captured above rather than a new lookup, so every call
      // gives the same view.
      MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(new SupportFragmentResourceFinder(host) {
        @Override
        public ViewGroup getPromptParentView() {
          return hostView;
        }
      }, 0);
      builder.setPrimaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.museo_sans_900), 0);
      builder.setSecondaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.museo_sans_500), 0);
      // The target is looked up in the parent fragment's view. If it is absent, no prompt is built.
      builder.setTarget(R.id.workspaceFilterButton);
      builder.setPrimaryText(getString(R.string.multiple_workspace));
      builder.setBackgroundColour(ContextCompat.getColor(requireContext(), R.color.colorCandyLight));
      String secondaryText = getString(R.string.split_tasks_into_categories);
      builder.setSecondaryText(secondaryText);
      builder.setPromptStateChangeListener(new CallbackAdapter(this, 3));
      MaterialTapTargetPrompt prompt = builder.create();
      if (prompt != null) {
        prompt.show();
      }
    }
    FragmentTodoBinding fragmentTodoBinding = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding);
    ((RecyclerView) fragmentTodoBinding.todoRecyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter must exist before the ItemTouchHelper below, which takes it as its drag
    // listener.
    this.todoAdapter = new TodoAdapter(this, getContext());
    FragmentTodoBinding fragmentTodoBinding2 = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding2);
    RecyclerView recyclerView = (RecyclerView) fragmentTodoBinding2.todoRecyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.todoRecyclerView");
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(todoAdapter, recyclerView));
    FragmentTodoBinding fragmentTodoBinding3 = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding3);
    // Attaching is what lets swipes and drags on the rows reach the callback.
    itemTouchHelper.attachToRecyclerView((RecyclerView) fragmentTodoBinding3.todoRecyclerView);
    FragmentTodoBinding fragmentTodoBinding4 = this.binding;
    Intrinsics.checkNotNull(fragmentTodoBinding4);
    RecyclerView recyclerView2 = (RecyclerView) fragmentTodoBinding4.todoRecyclerView;
    TodoAdapter todoAdapter = this.todoAdapter;
    if (todoAdapter != null) {
      recyclerView2.setAdapter(todoAdapter);
      // Each row fades in over 500 ms and slides down from one of its own heights above (type 1 is
      // RELATIVE_TO_SELF); the controller starts each next row after half the animation's
      // duration.
      AnimationSet animationSet = new AnimationSet(true);
      Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
      alphaAnimation.setDuration(500);
      animationSet.addAnimation(alphaAnimation);
      animationSet.addAnimation(new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f));
      LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet, 0.5f);
      FragmentTodoBinding fragmentTodoBinding5 = this.binding;
      Intrinsics.checkNotNull(fragmentTodoBinding5);
      ((RecyclerView) fragmentTodoBinding5.todoRecyclerView).setLayoutAnimation(layoutAnimationController);
      Context requireContext2 = requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
      // Shows the matching empty image at once from the saved workspace, before any change
      // arrives.
      showEmptyImage(PreferencesHelper.getWorkspace(requireContext2));
      // A workspace change updates both the empty image and the task filter; the view-lifecycle
      // owner stops this when the view goes away.
      PreferencesHelper.workspaceLiveData.observe(getViewLifecycleOwner(), new Observer() {
        @Override
        public void onChanged(Object o) {
          String workspace = (String) o;
          TodoFragment fragment = TodoFragment.this;
          int defaultIndex = TodoFragment.DEFAULT_INDEX;
          fragment.showEmptyImage(workspace);
          TodoFragment.this.getViewModel().filterByWorkspace(workspace);
        }
      });
      FragmentTodoBinding fragmentTodoBinding6 = this.binding;
      Intrinsics.checkNotNull(fragmentTodoBinding6);
      ((MaterialButton) fragmentTodoBinding6.addNewTaskButton).setOnClickListener(new FragmentClickListener(this, 2));
      // When the resource flag is false, the button's shadow wrapper is made INVISIBLE, which
      // keeps its layout space.
      if (!getResources().getBoolean(R.bool.show_add_task_button)) {
        FragmentTodoBinding fragmentTodoBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentTodoBinding7);
        ((ShadowLayout) fragmentTodoBinding7.addNewTaskButtonShadow).setVisibility(4);
        return;
      }
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
    throw null;
  }

  /**
   * Throws UninitializedPropertyAccessException instead of returning null when viewModel is unset.
   */
  public final TodoViewModel getViewModel() {
    TodoViewModel todoViewModel = this.viewModel;
    if (todoViewModel != null) {
      return todoViewModel;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding lets the old view hierarchy be collected while the fragment lives on;
    // later binding uses then fail their null checks.
    this.binding = null;
  }

  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original Throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
