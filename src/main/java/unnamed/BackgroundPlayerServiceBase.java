/*
 * Base service that creates its ServiceComponentManager component lazily and injects the concrete
 * BackgroundPlayerService once, before Service.onCreate runs. The component is built under
 * double-checked locking. ch and onCreate store the result of manager.b() in manager.a on first
 * use.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

public abstract class BackgroundPlayerServiceBase extends Service implements ComponentManagerHolder {
   /**
    * The field is volatile so that the unlocked first read in cB sees a fully published component.
    */
   private volatile ServiceComponentManager component = null;
   private final Object componentLock;
   public boolean injected;

   public BackgroundPlayerServiceBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final ServiceComponentManager cB() {
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = new ServiceComponentManager(this);
            }
         }
      }

      return this.component;
   }

   @Override
   public final Object ch() {
      ServiceComponentManager manager = this.cB();
      if (manager.a == null) {
         manager.a = manager.b();
      }

      return manager.a;
   }

   @Override
   public void onCreate() {
      // The injected flag prevents a second injection. The cast below requires every subclass to
      // be a BackgroundPlayerService, or onCreate fails with ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ServiceComponentManager manager = this.cB();
         if (manager.a == null) {
            manager.a = manager.b();
         }

         Object generated = manager.a;
         BackgroundPlayerService service = (BackgroundPlayerService) this;
         ((BackgroundPlayerServiceInjector) generated).inject(service);
      }

      super.onCreate();
   }
}
