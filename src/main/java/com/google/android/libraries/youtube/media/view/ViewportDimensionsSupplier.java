/*
 * Replaces java.util.Observable's observer registry with a list of weak references, so an observer
 * can be garbage-collected without being deleted first. Each method that walks the list drops
 * entries whose referent is gone. addObserver keeps duplicates out by comparing with equals
 * against each live observer. notifyObservers copies the live observers under the lock and calls
 * update outside it; unlike the base class, it does not check a changed flag.
 */
package com.google.android.libraries.youtube.media.view;

import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import unnamed.DebugChecks;

public abstract class ViewportDimensionsSupplier extends Observable implements Supplier {
    /**
     * Each entry is a WeakReference to an Observer; the list is changed only while holding this
     * object's monitor.
     */
    private final ArrayList observers = new ArrayList();

    @Override
    public final void addObserver(Observer o) {
        synchronized (this) {
            // A null observer is rejected only when DebugChecks.enabled is set; otherwise a
            // reference to null is stored and pruned as cleared on the next walk.
            if (DebugChecks.enabled && o == null) {
                throw new NullPointerException();
            }
            Iterator iter = this.observers.iterator();
            while (iter.hasNext()) {
                Observer observer = (Observer) ((WeakReference) iter.next()).get();
                if (observer == null) {
                    iter.remove();
                } else if (observer.equals(o)) {
                    return;
                }
            }
            this.observers.add(new WeakReference(o));
        }
    }

    @Override
    public final synchronized int countObservers() {
        Iterator iter;
        iter = this.observers.iterator();
        while (iter.hasNext()) {
            if (((WeakReference) iter.next()).get() == null) {
                iter.remove();
            }
        }
        return this.observers.size();
    }

    @Override
    public final synchronized void deleteObserver(Observer o) {
        Iterator iter = this.observers.iterator();
        while (iter.hasNext()) {
            Observer observer = (Observer) ((WeakReference) iter.next()).get();
            if (observer == null) {
                iter.remove();
            } else if (observer.equals(o)) {
                iter.remove();
                return;
            }
        }
    }

    @Override
    public final synchronized void deleteObservers() {
        this.observers.clear();
    }

    @Override
    public final void notifyObservers(Object arg) {
        // The unlocked size read only sizes the copy; the entries themselves are copied under the
        // lock below.
        ArrayList observersCopy = new ArrayList(this.observers.size());
        synchronized (this) {
            Iterator iter = this.observers.iterator();
            while (iter.hasNext()) {
                Observer observer = (Observer) ((WeakReference) iter.next()).get();
                if (observer == null) {
                    iter.remove();
                } else {
                    observersCopy.add(observer);
                }
            }
        }
        int observersCount = observersCopy.size();
        // Observers are called without the lock held, so an update may add or delete observers
        // without a ConcurrentModificationException; such changes apply from the next
        // notification.
        for (int i = 0; i < observersCount; i++) {
            ((Observer) observersCopy.get(i)).update(this, arg);
        }
    }
}
