/*
 * Screen fragment that lists completed tasks for the current workspace, with swipe-to-delete and a
 * snackbar undo. Once the view model is available, onCreateView inflates the layout and collects
 * its views, onViewCreated wires the adapter and touch helper to the recycler and follows
 * workspace changes, and onActivityCreated sets the initial workspace and observes the task list.
 * Each list update either shows the empty state or hands a mutable copy to the adapter. Deletes go
 * from the adapter to onDelete, which starts the removal in the view model and offers undo through
 * UndoClickListener.
 */
package app.tasks.done;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.s_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evdadex.R;
import app.evdadex.screens.AdViewController;
import app.model.Item;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import prefs.PreferencesHelper;
import touch.ItemDragCallback;

public final class DoneFragment extends Fragment implements DeleteListener {

    /**
     * Null until set from outside this class; getViewModel throws instead of returning null.
     */
    public DoneViewModel viewModel;
    public static final int $stable = 0;
    /**
     * Holds the inflated views between onCreateView and onDestroyView and is null outside that
     * span, which the checkNotNull calls guard.
     */
    public AdViewController binding;
    public DoneAdapter doneAdapter;

    public final DoneViewModel getViewModel() {
        DoneViewModel lv = this.viewModel;
        if (lv != null) {
            return lv;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onDelete(Item toDelete, int position) {
        Intrinsics.checkNotNullParameter(toDelete, "toDelete");
        DoneViewModel model = getViewModel();
        // The delete runs in the view model's coroutine scope, so it is not tied to this
        // fragment's view lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTaskLambda(model, toDelete, null));
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        Snackbar snackbar = Snackbar.make(requireParentFragment().requireView(), getString(R.string.task_successfully_removed), 0);
        // Undo needs both the item and its former position to put it back in the same row.
        snackbar.setAction(R.string.undo, new UndoClickListener(this, toDelete, position));
        snackbar.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_done, container, false);
        // i tracks the ID being looked up, so when a lookup returns null the exception below can
        // name the missing view.
        int i = R.id.doneRecyclerView;
        RecyclerView recyclerView = (RecyclerView) s_2.F(inflate, R.id.doneRecyclerView);
        if (recyclerView != null) {
            i = R.id.emptyDescription;
            TextView textView = (TextView) s_2.F(inflate, R.id.emptyDescription);
            if (textView != null) {
                i = R.id.emptyState;
                ConstraintLayout constraintLayout = (ConstraintLayout) s_2.F(inflate, R.id.emptyState);
                if (constraintLayout != null) {
                    i = R.id.emptyTitle;
                    TextView textView2 = (TextView) s_2.F(inflate, R.id.emptyTitle);
                    if (textView2 != null) {
                        i = R.id.imageView;
                        ImageView imageView = (ImageView) s_2.F(inflate, R.id.imageView);
                        if (imageView != null) {
                            // Reached only when all five views were found.
                            this.binding = new AdViewController((CoordinatorLayout) inflate, recyclerView, textView, constraintLayout, textView2, imageView);
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            return coordinatorLayout;
                        }
                    }
                }
            }
        }
        // For example, if emptyTitle is absent, i still holds R.id.emptyTitle and its resource
        // name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model has to be available before onActivityCreated, which reads it through
        // getViewModel.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DoneViewModel model = getViewModel();
        // The initial workspace comes from preferences; setWorkspace builds the source whose
        // values reach the observer below.
        model.setWorkspace(PreferencesHelper.getWorkspace(model.context));
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // binding has been set to null.
        getViewModel().tasks.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "list");
                // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the recycler and the
                // empty state is shown.
                if (list.isEmpty()) {
                    AdViewController binding = DoneFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView) binding.doneRecyclerView).setVisibility(8);
                    AdViewController binding2 = DoneFragment.this.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((ConstraintLayout) binding2.emptyState).setVisibility(0);
                } else {
                    AdViewController binding = DoneFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView) binding.doneRecyclerView).setVisibility(0);
                    AdViewController binding2 = DoneFragment.this.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((ConstraintLayout) binding2.emptyState).setVisibility(8);
                    DoneAdapter adapter = DoneFragment.this.doneAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("doneAdapter");
                        throw null;
                    }
                    // The adapter gets a mutable copy because swipe, move and undo remove and
                    // insert items in its list in place.
                    adapter.tasks = CollectionsKt.toMutableList((java.util.Collection<Item>) list);
                    DoneAdapter adapter2 = DoneFragment.this.doneAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("doneAdapter");
                        throw null;
                    }
                    // Every row is rebound, since the whole list was replaced.
                    adapter2.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be released while the fragment lives
        // on; onCreateView builds a new one.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AdViewController adViewController = this.binding;
        Intrinsics.checkNotNull(adViewController);
        ((RecyclerView) adViewController.doneRecyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created for each view, so its list stays empty until the task observer
        // fills it.
        DoneAdapter doneAdapter = this.doneAdapter = new DoneAdapter(this, getContext());
        AdViewController adViewController2 = this.binding;
        Intrinsics.checkNotNull(adViewController2);
        RecyclerView recyclerView = (RecyclerView) adViewController2.doneRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.doneRecyclerView");
        ItemDragCallback callback = new ItemDragCallback(doneAdapter, recyclerView);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        AdViewController adViewController3 = this.binding;
        Intrinsics.checkNotNull(adViewController3);
        itemTouchHelper.attachToRecyclerView((RecyclerView) adViewController3.doneRecyclerView);
        AdViewController adViewController4 = this.binding;
        Intrinsics.checkNotNull(adViewController4);
        RecyclerView recyclerView2 = (RecyclerView) adViewController4.doneRecyclerView;
        DoneAdapter doneAdapter2 = this.doneAdapter;
        if (doneAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doneAdapter");
            throw null;
        }
        recyclerView2.setAdapter(doneAdapter2);
        PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
        // reload the list whenever the selected workspace changes
        PreferencesHelper.workspaceLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String workspace = (String) o;
                // setWorkspace swaps the view model's source, so the task observer from
                // onActivityCreated receives the new workspace's tasks without being registered
                // again.
                DoneFragment.this.getViewModel().setWorkspace(workspace);
            }
        });
    }
}
