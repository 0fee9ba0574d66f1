/*
 * Groups unrelated helpers behind several interfaces, and the kind field picks the branch taken in
 * get. The static methods send a conditional GET through the metrica network client, validate list
 * indexes and ranges, and compute a grown array capacity. processRegistrar rewrites a registrar's
 * component list, extract reads a container's value, and get reads one of two boolean flags.
 */
package app.measurement.core;

import android.text.TextUtils;

import app.bind.Binding;
import app.components.ComponentDefinition;
import app.components.RegistrarProcessor;
import app.container.ContainerState;
import app.flow.LabelledAppender;
import app.lookup.LookupFunction;
import app.supply.ValueSource;
import app.text.BuilderAppendHelper;
import app.versioning.TracedVersionProvider;

import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.firebase.components.ComponentRegistrar;
import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public final class CompositeHelper implements ComponentProcessor, RegistrarProcessor, LookupFunction, ValueSource, Binding {
    public static CompositeHelper instance;
    /**
     * Kind 0 makes get read h8_2.b; any other value reads h8_2.a.
     */
    public final int kind;

    public CompositeHelper(int kind) {
        this.kind = kind;
    }

    // Conditional GET: sends the cached ETag so the server may answer "not modified".
    public static Response fetchWithEtag(String etag, String url, SSLSocketFactory sslSocketFactory) {
        Request.Builder requestBuilder = new Request.Builder(url);
        requestBuilder.b = "GET";
        // A null or empty etag sends a plain GET with no If-None-Match header.
        if (!TextUtils.isEmpty(etag)) {
            requestBuilder.a("If-None-Match", etag);
        }
        NetworkClient.Builder networkClientBuilder = new NetworkClient.Builder();
        networkClientBuilder.e = Boolean.TRUE;
        // The caller's socket factory and the value from a_2.a are set on the client builder. The
        // request is then executed and its response returned.
        networkClientBuilder.c = sslSocketFactory;
        int timeoutMillis = com.yandex.metrica.networktasks.impl.a_2.a;
        networkClientBuilder.a = timeoutMillis;
        networkClientBuilder.b = timeoutMillis;
        return networkClientBuilder.a().a(requestBuilder.b()).b();
    }

    public static void checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size-1, so for size 3, index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(LabelledAppender.join("index: ", index, ", size: ", size));
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, this accepts an index equal to size, for example 3 for size 3,
        // the position just past the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(LabelledAppender.join("index: ", index, ", size: ", size));
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. fromIndex -1 with toIndex 1 throws
        // IndexOutOfBoundsException, while 2 and 1 with size 3 throws IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(BuilderAppendHelper.startBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(LabelledAppender.join("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    // Grows by half, clamped to the largest array size.
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // Examples: old 10 with min 11 gives 15, and old 10 with min 20 gives 20. The tests
        // compare differences, not values, so an overflowed sum still clamps. Old 2,000,000,000
        // wraps to a negative total, yet with minCapacity 2,000,000,001 the result is 2147483639.
        // A minCapacity above that yields Integer.MAX_VALUE.
        int newCapacity = oldCapacity + (oldCapacity >> 1);
        if (newCapacity - minCapacity < 0) {
            newCapacity = minCapacity;
        }
        if (newCapacity - 2147483639 > 0) {
            if (minCapacity > 2147483639) {
                newCapacity = Integer.MAX_VALUE;
            } else {
                newCapacity = 2147483639;
            }
        }
        return newCapacity;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The output keeps the registrar's order, and components with a null name pass through
        // unchanged.
        ArrayList arrayList = new ArrayList<>();
        for (ComponentDefinition component : (List<ComponentDefinition>) componentRegistrar.getComponents()) {
            String componentName = component.name;
            if (componentName != null) {
                // A named component is rebuilt with every field copied except the sixth argument.
                // That argument becomes a TracedVersionProvider holding the name, 1 and the
                // original component.
                TracedVersionProvider wrapped =
                        new TracedVersionProvider(
                                componentName,
                                1,
                                component);
                ComponentDefinition wrappedComponent =
                        new ComponentDefinition(
                                componentName,
                                component.providedInterfaces,
                                component.dependencies,
                                component.instantiation,
                                component.type,
                                wrapped,
                                component.publishedEvents);
                component = wrappedComponent;
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public final Object extract(ContainerState componentContainer) {
        return componentContainer.value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // getClass() has no effect except to throw NullPointerException when f8_2.b.get()
                // returned null. The flag value itself is then read statically from h8_2.
                e8_2 v8Flags = (e8_2) f8_2.b.get();
                ((h8_2) v8Flags).getClass();
                return ((Boolean) h8_2.b.a()).booleanValue();
            }
            default: {
                e8_2 v8Flags = (e8_2) f8_2.b.get();
                ((h8_2) v8Flags).getClass();
                return ((Boolean) h8_2.a.a()).booleanValue();
            }
        }
    }
}
