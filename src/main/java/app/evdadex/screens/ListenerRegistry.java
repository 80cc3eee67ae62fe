/*
 * Registry of listener sets. Each add method wraps a listener together with the Executor it should
 * run on in a vh0, puts it into one HashSet field and returns this so calls can chain. The same
 * Object fields are also used by a second constructor that stores a layout's views instead of
 * sets. The add methods cast their field to Set, so they only work on an instance built by the
 * no-arg constructor; on a view-backed instance the cast throws ClassCastException.
 */
package app.evdadex.screens;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.evdadex.design.components.ColorPickerView;

import com.dd.ShadowLayout;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import r9.eg0;
import r9.hf0;
import r9.jg0;
import r9.sf0;
import r9.vh0;
import r9.we0;
import r9.yh0;
import r9.ze0;

public final class ListenerRegistry {
    public final Object eventListeners;
    public final Object pauseListeners;
    public final Object completeListeners;
    public final Object errorListeners;
    public final Object adSlotListeners;
    public final Object resumeListeners;
    public final Object adLoadListeners;
    public final Object appListeners;
    public final Object signalListeners;
    public final Object appEventListeners;
    public final Object cancelListeners;
    public final Object rewardListeners;
    public final Object dismissListeners;
    public final Object retryListeners;
   /**
    * Set only by the view constructor; the no-arg constructor leaves it null.
    */
   public Object inputLayout;


    /**
     * Stores each view in a field named for listeners, for example the ChipGroup in
     * resumeListeners and the toolbar in cancelListeners.
     */
    public ListenerRegistry(CoordinatorLayout root, TextView adStatusText, ShadowLayout loadAdButton, ChipGroup chipGroup, RadioButton editCapabilities, RadioButton creditCapabilities, RadioButton performanceCapabilities, RadioGroup adSourceRadioGroup, TextView activeSourcesText, MaterialButton chipChooser, ColorPickerView colorPickerView, MaterialToolbar toolbar, AppCompatEditText editText, TextInputLayout inputLayout, TextView backactionButtonIcon) {

        this.appListeners = root;
        this.eventListeners = adStatusText;
        this.pauseListeners = loadAdButton;
        this.resumeListeners = chipGroup;
        this.rewardListeners = editCapabilities;
        this.errorListeners = creditCapabilities;
        this.signalListeners = performanceCapabilities;
        this.dismissListeners = adSourceRadioGroup;
        this.adLoadListeners = activeSourcesText;
        this.appEventListeners = chipChooser;
        this.completeListeners = colorPickerView;
        this.cancelListeners = toolbar;
        this.retryListeners = editText;
        this.inputLayout = inputLayout;
        this.adSlotListeners = backactionButtonIcon;
    }

    /**
     * Gives every final field its own new empty HashSet, so no set is shared between two
     * registries.
     */
    public ListenerRegistry() {
        this.appListeners = new HashSet();
        this.eventListeners = new HashSet();
        this.adLoadListeners = new HashSet();
        this.adSlotListeners = new HashSet();
        this.pauseListeners = new HashSet();
        this.resumeListeners = new HashSet();
        this.rewardListeners = new HashSet();
        this.errorListeners = new HashSet();
        this.signalListeners = new HashSet();
        this.dismissListeners = new HashSet();
        this.appEventListeners = new HashSet();
        this.completeListeners = new HashSet();
        this.cancelListeners = new HashSet();
        this.retryListeners = new HashSet();
    }

    /**
     * Stores the listener in adLoadListeners. Each call adds a new vh0, and whether a repeated
     * registration is dropped depends on how vh0 defines equality.
     */
    public final ListenerRegistry addAdListener(zza listener, Executor executor) {
        ((Set) this.adLoadListeners).add(new vh0(listener, executor));
        return this;
    }

    public final ListenerRegistry addSignalListener(ze0 listener, Executor executor) {
        ((Set) this.signalListeners).add(new vh0(listener, executor));
        return this;
    }

    public final ListenerRegistry addCompleteListener(hf0 listener, Executor executor) {
        ((Set) this.completeListeners).add(new vh0(listener, executor));
        return this;
    }

    /**
     * Failure listeners are stored in pauseListeners.
     */
    public final ListenerRegistry addFailureListener(we0 listener, Executor executor) {
        ((Set) this.pauseListeners).add(new vh0(listener, executor));
        return this;
    }

    /**
     * Load listeners are stored in errorListeners.
     */
    public final ListenerRegistry addLoadListener(sf0 listener, Executor executor) {
        ((Set) this.errorListeners).add(new vh0(listener, executor));
        return this;
    }

    public final ListenerRegistry addCancelListener(eg0 listener, Executor executor) {
        ((Set) this.cancelListeners).add(new vh0(listener, executor));
        return this;
    }

    /**
     * Reward listeners are stored in eventListeners.
     */
    public final ListenerRegistry addRewardListener(jg0 listener, Executor executor) {
        ((Set) this.eventListeners).add(new vh0(listener, executor));
        return this;
    }

    public final ListenerRegistry addAppEventListener(AppEventListener appEventListener, Executor executor) {
        ((Set) this.appEventListeners).add(new vh0(appEventListener, executor));
        return this;
    }

    /**
     * Dismiss listeners are stored in adSlotListeners.
     */
    public final ListenerRegistry addDismissListener(yh0 listener, Executor executor) {
        ((Set) this.adSlotListeners).add(new vh0(listener, executor));
        return this;
    }
}
