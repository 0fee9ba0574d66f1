/*
 * Stand-in for the map renderer behind GoogleMap (play-services-maps; see StandInMapFragment and
 * StandInArcMap, which each hand out one): a plain in-memory map that GoogleMap's own classes talk
 * to through their delegate interfaces. It sets up GoogleMap's static factories (camera updates,
 * marker icons), keeps what the code adds (markers, circles, polygons, polylines, overlays) and the
 * camera, maps screen points to coordinates on a flat Mercator grid of a 1080 x 1920 pixel view,
 * and calls the camera change and idle listeners the code set. Model objects keep the values they
 * are given (position, icon, radius ...) and answer them back. It renders nothing.
 */
package com.brarorix.stub.map;

import android.graphics.Point;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInMap {
    /**
     * The projection and the bounds zoom always use this fixed 1080 x 1920 view, whatever size the
     * fragment or view really has, unlike GoogleMap, which uses the map view's own size.
     */
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 1920;

    private final GoogleMap googleMap;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private final List<Shape> markers = new ArrayList<>();
    private final List<Shape> shapes = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();

    // GoogleMap's static factories (camera updates, marker icons) over this stand-in, set up when the
    // first holder makes its map: before the code builds an icon or a camera update.
    static {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(StandInMap.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getDeclaringClass() == Object.class)
                            return objectMethod(proxy, method, args);
                        if (method.getName().equals("asBinder"))
                            return null;
                        return ObjectWrapper.wrap(new CameraMove(method.getName(), args));
                    }
                }));
        for (Method method : BitmapDescriptorFactory.class.getMethods()) {
            if (method.getName().equals("zza") && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInterface()) {
                try {
                    method.invoke(null, new Model(method.getParameterTypes()[0], null).proxy);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    StandInMap() {
        googleMap = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(StandInMap.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, new MapDelegate()));
    }

    /** The holder's getMapAsync: hands the callback the GoogleMap once the main looper runs. */
    void getMapAsync(final OnMapReadyCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(googleMap);
            }
        });
    }

    // ------------------------------------------------------------------ for runs and tests

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Where the markers on the map now stand. */
    public List<LatLng> getMarkerPositions() {
        List<LatLng> positions = new ArrayList<>();
        for (Shape marker : markers)
            positions.add((LatLng) marker.model.get("Position"));
        return positions;
    }

    /** The circles, polygons, polylines and overlays on the map, by their options' class. */
    public List<Object> getShapeOptions() {
        List<Object> options = new ArrayList<>();
        for (Shape shape : shapes)
            options.add(shape.options);
        return options;
    }

    /** Moves the camera as a finger would, then tells the camera listeners. */
    public void moveCamera(LatLng target, float zoom) {
        move(new CameraPosition(target, zoom, 0f, 0f));
    }

    // ------------------------------------------------------------------ the map's work

    private void move(CameraPosition position) {
        camera = position;
        // Only the change and idle listeners are called, at once and in this order, unlike
        // GoogleMap; move-started, move and move-canceled listeners the code sets are stored but
        // never called.
        call(listeners.get("setOnCameraChangeListener"), camera);
        call(listeners.get("setOnCameraIdleListener"));
    }

    private CameraPosition apply(CameraMove move) {
        Object[] a = move.args;
        switch (move.name) {
            case "newCameraPosition":
                return (CameraPosition) a[0];
            case "newLatLngZoom":
                return new CameraPosition((LatLng) a[0], (Float) a[1], 0f, 0f);
            // The padding and size arguments of newLatLngBounds are not used, and the latitude
            // span counts like a longitude span, unlike GoogleMap's Mercator fit; for example, a
            // 0.01° span gives log2(388800 / 2.56) ≈ 17.2.
            default: {
                // newLatLngBounds: the bounds' centre at the largest zoom that shows them.
                LatLngBounds bounds = (LatLngBounds) a[0];
                double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude,
                        bounds.northeast.latitude - bounds.southwest.latitude);
                float zoom = span <= 0 ? 20f : (float) Math.min(20, Math.log(360 * WIDTH / (256 * span)) / Math.log(2));
                return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
            }
        }
    }

    /** Degrees of longitude per pixel at the current zoom. */
    private double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, camera.zoom));
    }

    private LatLng fromScreen(Point point) {
        double d = degreesPerPixel();
        // Latitude moves by the same degrees per pixel as longitude, and bearing and tilt are not
        // applied, unlike GoogleMap's Mercator projection; at zoom 2 one pixel is 360 / 1024 ≈
        // 0.35°.
        return new LatLng(camera.target.latitude - (point.y - HEIGHT / 2.0) * d,
                camera.target.longitude + (point.x - WIDTH / 2.0) * d);
    }

    private VisibleRegion visibleRegion() {
        LatLng nearLeft = fromScreen(new Point(0, HEIGHT)), nearRight = fromScreen(new Point(WIDTH, HEIGHT));
        LatLng farLeft = fromScreen(new Point(0, 0)), farRight = fromScreen(new Point(WIDTH, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** Calls the one method of a listener the code handed the map (no-op when none is set). */
    private static Object call(Object listener, Object... args) {
        if (listener == null)
            return null;
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass())
            types.addAll(java.util.Arrays.asList(type.getInterfaces()));
        for (Class<?> type : types) {
            // The listener's own binder interface, not IInterface or IBinder.
            if (type == android.os.IInterface.class || !android.os.IInterface.class.isAssignableFrom(type))
                continue;
            for (Method method : type.getMethods()) {
                if (method.getDeclaringClass() != type || method.getParameterTypes().length != args.length)
                    continue;
                try {
                    return method.invoke(listener, args);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "StandInMap$" + method.getDeclaringClass().getSimpleName() + "@" + System.identityHashCode(proxy);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class)
            return false;
        if (type == int.class)
            return 0;
        if (type == float.class)
            return 0f;
        if (type == double.class)
            return 0d;
        if (type == long.class)
            return 0L;
        return null;
    }

    /** A camera update the code built with CameraUpdateFactory: the factory method and its arguments. */
    private static final class CameraMove {
        final String name;
        final Object[] args;

        CameraMove(String name, Object[] args) {
            this.name = name;
            this.args = args == null ? new Object[0] : args;
        }
    }

    private final class Shape {
        final Object options;
        final Model model;

        Shape(Class<?> type, Object options) {
            this.options = options;
            this.model = new Model(type, options, this);
        }

        void remove() {
            markers.remove(this);
            shapes.remove(this);
        }
    }

    /**
     * A model delegate (marker, circle, polygon ...): setX stores X, getX / isX answer it back (or
     * the options' value until it is set), remove takes it off the map. Methods that hand out an
     * interface answer another model; anything else answers its type's default.
     */
    private static class Model implements InvocationHandler {
        final Object proxy;
        final Object options;
        final Map<String, Object> values = new HashMap<>();
        private StandInMap.Shape shape;

        Model(Class<?> type, Object options) {
            this.options = options;
            this.proxy = Proxy.newProxyInstance(StandInMap.class.getClassLoader(), new Class<?>[]{type}, this);
        }

        Model(Class<?> type, Object options, StandInMap.Shape shape) {
            this(type, options);
            this.shape = shape;
        }

        Object get(String property) {
            if (values.containsKey(property))
                return values.get(property);
            if (options != null) {
                for (String prefix : new String[]{"get", "is"}) {
                    try {
                        return options.getClass().getMethod(prefix + property).invoke(options);
                    } catch (NoSuchMethodException e) {
                        // try the next prefix
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return null;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            Class<?> returns = method.getReturnType();
            int count = args == null ? 0 : args.length;
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args);
            if (name.equals("asBinder"))
                return null;
            if (name.equals("remove")) {
                if (shape != null)
                    shape.remove();
                return null;
            }
            if (name.equals("getId"))
                return "m" + System.identityHashCode(proxy);
            if (count == 1 && returns == boolean.class && method.getParameterTypes()[0].isInstance(proxy)
                    && method.getParameterTypes()[0] == method.getDeclaringClass())
                return proxy == args[0];
            if (count == 0 && returns == int.class && name.startsWith("zz"))
                return System.identityHashCode(proxy);
            if (name.startsWith("set") && count >= 1) {
                values.put(name.substring(3), count == 1 ? args[0] : args);
                return null;
            }
            if (name.startsWith("zz") && count == 1 && returns == void.class) {
                values.put(name, args[0]);
                return null;
            }
            if (count == 0 && (name.startsWith("get") || name.startsWith("is"))) {
                Object value = get(name.substring(name.startsWith("get") ? 3 : 2));
                if (value != null || !returns.isPrimitive())
                    return value;
            }
            if (returns.isInterface())
                return new Model(returns, null).proxy;
            return defaultValue(returns);
        }
    }

    /** The GoogleMap delegate: the map itself. */
    private final class MapDelegate implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            Class<?> returns = method.getReturnType();
            if (method.getDeclaringClass() == Object.class)
                return objectMethod(proxy, method, args);
            if (name.equals("asBinder"))
                return null;
            if (name.startsWith("add") && args != null && args.length == 1) {
                Shape shape = new Shape(returns, args[0]);
                if (args[0] instanceof MarkerOptions)
                    markers.add(shape);
                else
                    shapes.add(shape);
                return shape.model.proxy;
            }
            if (name.startsWith("setOn") && args != null && args.length == 1) {
                listeners.put(name, args[0]);
                return null;
            }
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithDurationAndCallback":
                    move(apply((CameraMove) ObjectWrapper.unwrap((IObjectWrapper) args[0])));
                    return null;
                case "clear":
                    markers.clear();
                    shapes.clear();
                    return null;
                case "getMyLocation":
                    return StandInMapFragment.getMyLocation();
                case "getProjection":
                    return Proxy.newProxyInstance(StandInMap.class.getClassLoader(), new Class<?>[]{returns}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object projection, Method m, Object[] a) {
                            if (m.getDeclaringClass() == Object.class)
                                return objectMethod(projection, m, a);
                            switch (m.getName()) {
                                case "fromScreenLocation":
                                    return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                                case "getVisibleRegion":
                                    return visibleRegion();
                                // toScreenLocation and the other projection calls give null here,
                                // unlike GoogleMap's projection, which answers a screen point.
                                default:
                                    return null;
                            }
                        }
                    });
                // Settings such as setMapType or setMyLocationEnabled are dropped, so their
                // getters answer 0, false or a fresh model each call, unlike GoogleMap, which
                // keeps them.
                default:
                    if (returns.isInterface())
                        return new Model(returns, null).proxy;
                    return defaultValue(returns);
            }
        }
    }
}
