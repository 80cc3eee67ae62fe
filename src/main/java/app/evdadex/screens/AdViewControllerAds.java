/*
 * Serves two callback interfaces with untyped fields that each constructor fills differently. With
 * the five-argument constructor, zza is a one-shot start that calls tracker and then listener, and
 * zzb and zzc act only after it. a and b swap in a new adapter or handler, and zzh hands the
 * current fields to a new k90.
 */
package app.evdadex.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.colour.d0_2;

import com.google.android.gms.ads.internal.zzf;

import java.util.concurrent.atomic.AtomicBoolean;

import r9.a90;
import r9.bb0;
import r9.d71;
import r9.dh0;
import r9.jf0;
import r9.k61;
import r9.k90;
import r9.ke0;
import r9.m61;
import r9.me0;
import r9.ui0;
import r9.ve0;
import r9.w4_2;
import r9.wh0;
import r9.wy0;
import r9.zh0;

import x9.q4_2;

/**
 * The Google Mobile Ads halves of AdViewController (an R8 merge), out of the build; AdViewController keeps the
 * view binding of fragment_done.
 *
 * Fields change type with the constructor used, and every method casts them. A method called on an
 * instance built by another constructor fails with ClassCastException.
 */
public final class AdViewControllerAds implements ke0, zzf {
    public Object handler;
    public Object listener;
    public Object adapter;
    /**
     * owner is the one final field; adapter and handler may be replaced after construction through
     * a and b.
     */
    public final Object owner;
    public Object tracker;
    public Object started;
    /**
     * Sets only owner; the other fields stay null until a or b fill adapter or handler.
     */
    public AdViewControllerAds(a90 owner) {
        this.owner = owner;
    }
    public AdViewControllerAds(ve0 owner, jf0 adapter, zh0 handler, wh0 listener, bb0 tracker) {
        this.started = new AtomicBoolean(false);
        this.owner = owner;
        this.adapter = adapter;
        this.handler = handler;
        this.listener = listener;
        this.tracker = tracker;
    }

    /**
     * Replaces any earlier adapter and returns this for chaining. b does the same for handler.
     */
    @Override
    public ke0 a(d71 value) {
        this.adapter = value;
        return this;
    }

    @Override
    public ke0 b(k61 value) {
        this.handler = value;
        return this;
    }

    @Override
    public ui0 zzh() {
        d0_2.I((dh0) this.listener, dh0.class);
        d0_2.I((me0) this.tracker, me0.class);
        d0_2.I((wy0) this.started, wy0.class);
        // Reads the fields at call time, so the adapter and handler set by earlier a or b calls go
        // into each new k90.
        return new k90((a90) this.owner, new n2.d_2(11), new n2.d_2(14), new m61(6), new w4_2(10), (dh0) this.listener, (me0) this.tracker, new wy0(), (wy0) this.started, null, (d71) this.adapter, (k61) this.handler);
    }

    /**
     * Does nothing until zza has flipped started to true.
     */
    @Override
    public void zzb() {
        // This read takes no lock, yet the atomic flag still shows the flip that zza made under
        // its lock.
        if (((AtomicBoolean)this.started).get()) {
            ((ve0) this.owner).p0(q4_2.D);
        }
    }

    @Override
    public void zzc() {
        // Before zza has run, neither adapter nor handler is touched.
        if (!((AtomicBoolean)this.started).get()) {
            return;
        }
        ((jf0) this.adapter).zza();
        ((zh0) this.handler).zza();
    }

    /**
     * synchronized also makes concurrent callers wait until the first has finished calling tracker
     * and listener.
     */
    @Override
    public synchronized void zza(View view) {
        // compareAndSet lets the body run once per instance; every later call returns at once.
        if (!((AtomicBoolean)this.started).compareAndSet(false, true)) {
            return;
        }
        ((bb0) this.tracker).zzl();
        ((wh0) this.listener).q0(view);
    }
}
