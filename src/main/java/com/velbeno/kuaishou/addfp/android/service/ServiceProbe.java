/*
 * Gives one shared instance that calls Android system services through the hidden ServiceManager
 * class, which it loads by reflection. A service's binder is looked up by name and its interface
 * descriptor is read. A transaction code is then taken from a static int field of the descriptor's
 * nested Stub class, and the caller's parcels are sent with that code. Failures are logged and
 * give a null result instead of an exception. getInstance stores the given context in a static
 * field before it returns the held instance.
 */
package com.velbeno.kuaishou.addfp.android.service;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.Field;

public final class ServiceProbe {
   private String[] fieldNameCache = null;
   private String[] serviceNameCache = null;
   /**
    * Null when the class cannot be found; later getDeclaredMethod calls then throw, the broad
    * catches absorb this, and the lookups return null.
    */
   private final Class serviceManagerClass = loadServiceManager();
   public FingerprintHelper helper = new FingerprintHelper(this);
   private ServiceRegistry registry = new ServiceRegistry(this);
   static Context appContext;

   public static ServiceProbe getInstance(Context context) {
      // Each call overwrites the shared context, so the most recent caller's context is the one
      // kept.
      appContext = context;
      return InstanceHolder.instance;
   }

   private static Class loadServiceManager() {
      Class serviceManager = null;

      try {
         serviceManager = Class.forName("android.os.ServiceManager");
      } catch (ClassNotFoundException e) {
         ErrorLogger.logException(e);
      }

      return serviceManager;
   }

   // Asks the named system service for its interface descriptor (INTERFACE_TRANSACTION).
   private String queryInterfaceDescriptor(String serviceName) {
      String descriptor = null;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      Object service;
      try {
         // getService is static, so the receiver is null; a missing service makes the cast or
         // transact fail inside the catch.
         service = this.serviceManagerClass.getDeclaredMethod("getService", String.class).invoke((Object)null, serviceName);
         ((IBinder)service).transact(1598968902, data, reply, 0);
         descriptor = reply.readString();
      } catch (Throwable e) {
         ErrorLogger.logException(e);
      } finally {
         // The parcels are recycled in finally, so they go back to the pool even when the lookup
         // or transaction throws.
         data.recycle();
         reply.recycle();
      }

      return descriptor;
   }

   // Resolves the transaction code from the service's "$Stub" field and calls the service with it.
   final Parcel transactWithFieldCode(String serviceName, String fieldName, Parcel data, Parcel reply) {
      String descriptor = this.queryInterfaceDescriptor(serviceName);
      if (descriptor != null) {
         if (fieldName != null) {
            Object service = null;
            int code = -1;

            try {
               service = this.serviceManagerClass.getDeclaredMethod("getService", String.class).invoke((Object)null, serviceName);
               // For a descriptor such as "a.IFoo", this loads "a.IFoo$Stub" and reads the static
               // int field named by fieldName.
               Field codeField = Class.forName(descriptor + "$Stub").getDeclaredField(fieldName);
               codeField.setAccessible(true);
               code = codeField.getInt((Object)null);
            } catch (Throwable e) {
               ErrorLogger.logException(e);
            }

            // A code of -1 means the reflection step failed, so no transaction is sent.
            if (service != null && code >= 0) {
               try {
                  ((IBinder)service).transact(code, data, reply, 0);
               } catch (Throwable e) {
                  ErrorLogger.logException(e);
               }

               // The reply is returned even if transact threw; this method never recycles data or
               // reply, so the caller keeps ownership of both.
               return reply;
            }
         }
      }

      return null;
   }

   ServiceProbe(byte unused) {
      this();
   }

   private  ServiceProbe() {
   }


}
