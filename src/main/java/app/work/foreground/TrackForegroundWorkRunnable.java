/*
 * Looks up the work spec for one work id and records it with the dispatcher if it exists and its
 * b() check passes. The lookup holds workManagerImpl's K lock and checks map E first, then map F.
 * Registration holds the dispatcher's B lock, stores the spec in E keyed by m_2.f(spec), adds it
 * to F and passes F to G.d.
 */
package app.work.foreground;

import androidx.compose.material3.m_2;

import l4.g0_2;
import l4.q;

import t4.r_2;

public class TrackForegroundWorkRunnable implements Runnable {
    public final androidx.work.impl.foreground.a_2 service;
    public final String workSpecId;

    public TrackForegroundWorkRunnable(androidx.work.impl.foreground.a_2 service, String workSpecId) {
        this.service = service;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        q workManagerImpl = this.service.z.F;
        String str = this.workSpecId;
        // Stays null when neither map holds the id, and then nothing is registered.
        r_2 workSpec = null;
        Object lock = workManagerImpl.K;
        synchronized (lock) {
            g0_2 wrapper = workManagerImpl.E.get(str);
            if (wrapper == null) {
                wrapper = workManagerImpl.F.get(str);
            }
            if (wrapper != null) {
                workSpec = wrapper.D;
            }
        }
        // Registers the spec of the found worker with the dispatcher.
        if (workSpec != null) {
            androidx.work.impl.foreground.a_2 dispatcher = this.service;
            if (workSpec.b()) {
                Object dispatcherLock = dispatcher.B;
                synchronized (dispatcherLock) {
                    dispatcher.E.put(m_2.f(workSpec), workSpec);
                    dispatcher.F.add(workSpec);
                    dispatcher.G.d(dispatcher.F);
                }
            }
        }
    }
}
