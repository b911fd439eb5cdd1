package com.drasazo.zhwl_android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the device does for the app under Robolectric, which by itself only records it: makes WorkManager, runs the app's
 * services (those its manifest names) as the system would, one instance a class, made when first bound or started, and
 * gives the device a position for the location SDK to find (see the AMapLocationClient stand-in).
 */
public final class Device {

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Set<String> bound = new HashSet<>();
    private static int startId;

    private Device() {
    }

    /**
     * Readies the device for a test's application: WorkManager as the app's androidx-startup provider makes it at the
     * start (Robolectric runs no provider; the work is kept in memory), and bindService reaching the app's own services.
     */
    public static void start() throws PackageManager.NameNotFoundException {
        services.clear();
        bound.clear();
        Application app = RuntimeEnvironment.getApplication();
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, work, new WorkManagerTaskExecutor(work.getTaskExecutor()), true));
        // ARouter, started once a JVM, keeps the first test's application to navigate from when given no context
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ServiceInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : declared == null ? new ServiceInfo[0] : declared) {
            ComponentName name = new ComponentName(app.getPackageName(), info.name);
            Intent intent = new Intent().setComponent(name);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, new ServiceBinder(intent));
        }
    }

    /**
     * Starts the services the app asked to start since the last call (onCreate the first time, then onStartCommand) and
     * destroys those it stopped; a bind is not taken for a start. Returns the names of the services started.
     */
    public static Set<String> runServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Set<String> started = new HashSet<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            if (name == null || bound.remove(name)) {
                continue;
            }
            service(intent).withIntent(intent).startCommand(0, ++startId);
            started.add(name);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = intent.getComponent() == null ? null : services.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
        return started;
    }

    /** Gives the app its location permission and the device this position (GPS). */
    public static void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** The running instance of a service, made (onCreate) the first time. */
    @SuppressWarnings("unchecked")
    public static ServiceController<? extends Service> service(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
            controller = Robolectric.buildService(type, intent).create();
            services.put(name, controller);
        }
        return controller;
    }

    /** The binder a bind of a service gets: the one the service's onBind returns, the service made when first used. */
    private static final class ServiceBinder extends Binder {
        private final Intent intent;
        private IBinder binder;

        ServiceBinder(Intent intent) {
            this.intent = intent;
        }

        private IBinder binder() {
            if (binder == null) {
                try {
                    binder = service(intent).get().onBind(intent);
                    bound.add(intent.getComponent().getClassName());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return binder;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return binder() == null ? null : binder().queryLocalInterface(descriptor);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return binder() != null && binder().transact(code, data, reply, flags);
        }
    }
}
