/*
 * Wraps one target object and, depending on which constructor built it, acts as one of several
 * unrelated adapters. These include a protobuf-style field writer over a d6_2 output, a
 * per-consent-type source map that round-trips through a short string, a session starter over
 * measurement storage, a latch that task callbacks release, a nullability and mutability enhancer
 * for type trees, and a JSON encoder front end. The kind field records which constructor ran and
 * steers the methods that switch on it (order, toString, logEvent, execute). Most other methods
 * cast target straight to the type they expect, so calling one on a wrapper built for another
 * purpose fails at that cast.
 */
package app.analytics.bridge;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.z1_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.u0_2;

import annotations.AnnotationSet;
import annotations.CompositeAnnotationSet;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.components.ComponentDiscoveryService;

import app.measurement.core.StorageHelper;
import app.measurement.core.MeasurementContext;
import app.measurement.core.LogHelper;
import app.measurement.core.SessionPrefs;
import app.measurement.core.ConsentType;
import app.measurement.core.ServiceHost;
import app.measurement.core.ServiceComponent;
import app.measurement.core.UserAttributeStore;
import app.measurement.core.ConsentSource;

import builtins.BuiltInMapper;
import builtins.ClassMappings;
import builtins.CollectionMappings;

import collections.ArrayLists;
import collections.CollectionSizes;
import collections.IterableHelpers;

import components.Component;

import descriptors.ClassNode;
import descriptors.ClassifierNode;
import descriptors.TypeParameterNode;

import descriptorutil.BuiltInsLookup;

import encoding.Payload;

import entries.DatedEntry;

import functions.Func1;

import graph.NeighborProvider;

import handlers.Handler;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import javaresolve.DefaultResolverSettings;
import javaresolve.ResolverSettings;

import javatypes.RawTypeNode;

import jsonencoding.EncoderConfig;
import jsonencoding.JsonEncoderContext;

import names.QualifiedName;
import names.RawQualifiedName;

import phonemeta.PatternDesc;

import reflection.PropertyReference;

import resolve.DescriptorNames;

import results.EnhancementResult;

import storage.StorageProvider;

import text.CacheConfig;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import time.DefaultClock;

import typecheck.TypeChecks;

import typeenhancement.EnhancementAnnotations;
import typeenhancement.Mutability;
import typeenhancement.NotNullWrapper;
import typeenhancement.Nullability;
import typeenhancement.NullabilityOrder;
import typeenhancement.Qualifiers;
import typeenhancement.TypePosition;

import types.FlexibleTypeNode;
import types.ProjectionKind;
import types.SimpleTypeNode;
import types.StarProjections;
import types.TypeArgument;
import types.TypeArgumentImpl;
import types.TypeAttributeSet;
import types.TypeConstructorNode;
import types.TypeFactory;
import types.TypeNode;
import types.UnwrappedTypeNode;

import typeutil.DelayUtils;

import work.DeferredTask;

/**
 * Each instance serves only the role its constructor chose. Any caller must pair a wrapper with
 * the methods whose casts match its target; nothing here checks kind before casting except the
 * switch-based methods.
 */
public final class DispatchWrapper implements SuccessListener, FailureListener, CancelListener, Component, Handler, com.yandex.metrica.e_2, NeighborProvider {

    /**
     * Selects the behaviour of order, toString, logEvent and execute. It is public, so reassigning
     * it without also replacing target makes those switches cast target to the wrong type.
     */
    public int kind;
    /**
     * Role-specific state, for example a CountDownLatch, an EnumMap of consent sources, a d6_2
     * writer, a StorageHelper or an EncoderConfig. Every accessor downcasts it without a check.
     */
    public Object target;

    /**
     * Kind 14 leaves target null, so any method that casts and dereferences it throws
     * NullPointerException. Kinds without a case, including 3, get an empty consent EnumMap. That
     * makes new DispatchWrapper(3) the empty consent state that fromString falls back to.
     */
    public DispatchWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.target = null;
                return;
            case 15:
                // matchesPattern casts target back to o_2 and builds its Matcher from the object j
                // returns.
                this.target = new o_2(100, 1);
                return;
            case 21:
                // describe reads this entry's timestamp, label, time and details.
                this.target = new DatedEntry();
                return;
            case 24:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = new EnumMap(ConsentType.class);
                return;
        }
    }

    /**
     * The argument is ignored. The latch starts at 1, so the first onSuccess, onFailure or
     * onCanceled releases whoever waits in execute, and later callbacks leave the count at zero.
     */
    public DispatchWrapper(Object obj) {
        this.kind = 9;
        this.target = new CountDownLatch(1);
    }

    /**
     * The null check runs before anything touches output. Storing this in output.d lets writeGroup
     * and writeMessage hand this same wrapper to the schema, so nested fields are written through
     * the methods below.
     */
    public DispatchWrapper(d6_2 output) {
        this.kind = 1;
        Charset charset = n6_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.d = this;
    }

    /**
     * The entries are copied into a fresh EnumMap, so later putSource calls never change the
     * caller's map, and the caller's later edits never reach this one.
     */
    public DispatchWrapper(EnumMap enumMap) {
        this.kind = 3;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public DispatchWrapper(ServiceComponent component) {
        this.kind = 4;
        u0_2.q(component);
        this.target = component;
    }

    /**
     * General form used by the delegating constructors and by any caller that supplies its own
     * kind and target pairing.
     */
    public DispatchWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchWrapper() {
        this(12, ComponentDiscoveryService.class);
    }

    public DispatchWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(10, materialButtonToggleGroup);
    }

    /**
     * Held through a WeakReference, so this wrapper does not keep the object reachable on its own.
     */
    public DispatchWrapper(com.mapbox.mapboxsdk.location.d_2 offlineManager) {
        this.kind = 17;
        this.target = new WeakReference(offlineManager);
    }

    public DispatchWrapper(StorageProvider storageProvider) {
        this.kind = 25;
        this.target = storageProvider;
    }

    /**
     * The argument is ignored. The shared DefaultResolverSettings instance becomes the target,
     * which satisfies the ResolverSettings cast that enhanceSimpleType makes for
     * definitely-not-null types.
     */
    public DispatchWrapper(app.tasks.BuilderAppendHelper builderAppendHelper) {
        this.kind = 23;
        this.target = DefaultResolverSettings.INSTANCE;
    }

    // Parses '1' followed by one source code per consent type.
    public static DispatchWrapper fromString(String value) {
        // Entries the loop does not reach stay absent, and toString later prints them as UNSET.
        EnumMap map = new EnumMap<>(ConsentType.class);
        // Only a string at least as long as the number of consent types is accepted. With N types,
        // a string of exactly N characters fills just the first N-1 types, because position 0
        // holds the leading '1'. Characters beyond N+1 are ignored. A null value throws here.
        if (value.length() >= ConsentType.values().length) {
            int i = 0;
            if (value.charAt(0) == '1') {
                ConsentType[] types = ConsentType.values();
                int length = types.length;
                int position = 1;
                // Both bounds are needed: i stops at the last type and position stops at the end
                // of the string, whichever comes first.
                while (i < length && position < value.length()) {
                    map.put(types[i], ConsentSource.fromChar(value.charAt(position)));
                    i++;
                    position++;
                }
                return new DispatchWrapper(map);
            }
        }
        // A wrong length or a first character other than '1' yields an empty map rather than an
        // error.
        return new DispatchWrapper(3);
    }

    /**
     * Must run on the worker thread, and does nothing while the measurement context is disabled.
     * In that case lastActivityTime and the startNewSession flag are left as they were.
     */
    public final void startSession(long j3) {
        ((StorageHelper) this.target).checkWorkerThread();
        if (!((MeasurementContext) ((StorageHelper) this.target).context).isEnabled()) {
            return;
        }
        ((StorageHelper) this.target).prefs().lastActivityTime.set(j3);
        ((DefaultClock) ((StorageHelper) this.target).clock()).getClass();
        // The elapsed-realtime reading is only logged. The session itself is keyed to the caller's
        // j3.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LogHelper logger = ((StorageHelper) this.target).logger();
        logger.debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is j3 in whole seconds, truncated. For example, j3 = 5250 ms gives id 5.
        // The same value is stored as a user property, in prefs and in the "_s" event bundle.
        Long valueOf = Long.valueOf(j3 / 1000);
        ((StorageHelper) this.target).eventLogger().setUserProperty("auto", "_sid", valueOf, j3);
        ((StorageHelper) this.target).prefs().sessionId.set(valueOf.longValue());
        ((StorageHelper) this.target).prefs().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", valueOf.longValue());
        ((StorageHelper) this.target).eventLogger().logEvent("auto", "_s", j3, bundle);
        String value = ((StorageHelper) this.target).prefs().ffrValue.get();
        // The "_ssr" event is logged only when a non-empty ffrValue is stored, and it is sent
        // after "_s" with the same timestamp.
        if (!TextUtils.isEmpty(value)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", value);
            ((StorageHelper) this.target).eventLogger().logEvent("auto", "_ssr", j3, bundle2);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((d6_2) this.target).q(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((d6_2) this.target).f(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((d6_2) this.target).e(fieldNumber, value);
    }

    // ZigZag-encoded.
    public final void writeSInt64(int fieldNumber, long value) {
        ((d6_2) this.target).r(fieldNumber, (value >> 63) ^ (value << 1));
    }

    // ZigZag-encoded.
    public final void writeSInt32(int fieldNumber, int value) {
        ((d6_2) this.target).z(fieldNumber, (value >> 31) ^ (value << 1));
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((d6_2) this.target).r(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((d6_2) this.target).z(fieldNumber, value);
    }

    @Override
    public final Iterable neighbors(Object node) {
        BuiltInMapper mapper = (BuiltInMapper) this.target;
        ClassifierNode classifier = (ClassNode) node;
        PropertyReference[] properties = BuiltInMapper.PROPERTIES;
        Collection supertypes = classifier.typeConstructor().getSupertypes();
        Iterable iterable = (Iterable) supertypes;
        ArrayList list = new ArrayList<>();
        for (TypeNode supertype : (Iterable<TypeNode>) iterable) {
            ClassifierNode descriptor = supertype.getConstructor().getDescriptor();
            ClassNode mapped = null;
            ClassifierNode original;
            if (descriptor != null) {
                // The original descriptor is compared rather than the possibly substituted one, so
                // mapping works on the declared class.
                original = descriptor.original();
            } else {
                original = null;
            }
            ClassNode originalClass;
            if (original instanceof ClassNode) {
                originalClass = (ClassNode) original;
            } else {
                originalClass = null;
            }
            if (originalClass != null) {
                mapped = mapper.mapClass(originalClass);
                // A supertype with no mapping is kept as it is instead of being dropped.
                if (mapped == null) {
                    mapped = originalClass;
                }
            }
            // Supertypes whose classifier is missing or is not a class, such as a type parameter
            // bound, are skipped entirely.
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * A new encoder context is built per call from the shared EncoderConfig, so settings such as
     * ignoreNulls apply to every value written.
     */
    public final void encode(Payload value, BufferedWriter bufferedWriter) throws IOException {
        EncoderConfig config = (EncoderConfig) this.target;
        JsonEncoderContext context = new JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        context.add(value);
        // The context is closed before the JSON writer is flushed, so everything close emits also
        // reaches the BufferedWriter.
        context.close();
        context.jsonWriter.flush();
    }

    /**
     * index is this type's slot in a preorder numbering of the type and all its nested arguments,
     * and qualifiers maps a slot to its Qualifiers. The result carries the new type (null when
     * nothing changes), the number of slots this subtree used and a warning flag. For Map<K,
     * List<V>>: Map is 0, K is 1, List is 2, V is 3, so the subtree size is 4.
     */
    public final EnhancementResult enhanceSimpleType(SimpleTypeNode type, Func1 qualifiers, int index, TypePosition position, boolean isRawType, boolean isBoundWildcard) {
        TypePosition inflexible = TypePosition.INFLEXIBLE;
        // When the type is both raw and a bound wildcard, its arguments are not enhanced. Each one
        // then consumes zero slots, so argument indices stop advancing.
        boolean enhanceArguments = !(isBoundWildcard && isRawType);
        // In an inflexible position neither mutability nor nullability is set below, so only
        // arguments could change. With none, the single slot is consumed and nothing changes.
        if (position == inflexible && type.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }
        ClassifierNode classifier = type.getConstructor().getDescriptor();
        if (classifier == null) {
            return new EnhancementResult(null, 1, false);
        }
        Qualifiers typeQualifiers = (Qualifiers) qualifiers.invoke(Integer.valueOf(index));
        CompositeAnnotationSet initialAnnotations = EnhancementAnnotations.NULLABILITY;
        ClassifierNode enhancedClassifier;
        resolved:
        {
            if (position != inflexible && classifier instanceof ClassNode) {
                // A read-only qualifier swaps a mutable collection class on the lower bound for
                // its read-only counterpart. A key that maps to null throws, and classes not in
                // the map fall through to the mutable check.
                if (typeQualifiers.mutability == Mutability.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                    ClassNode classNode = (ClassNode) classifier;
                    String prefix = ClassMappings.PREFIX;
                    RawQualifiedName name = DescriptorNames.fqNameOf(classNode);
                    HashMap mutableToReadOnly = ClassMappings.MUTABLE_TO_READ_ONLY;
                    if (mutableToReadOnly.containsKey(name)) {
                        QualifiedName readOnlyName = (QualifiedName) mutableToReadOnly.get(DescriptorNames.fqNameOf(classNode));
                        if (readOnlyName == null) {
                            throw new IllegalArgumentException("Given class " + classNode + " is not a mutable collection");
                        }
                        enhancedClassifier = BuiltInsLookup.forDescriptor(classNode).classByName(readOnlyName);
                        break resolved;
                    }
                }
                Mutability mutable = Mutability.MUTABLE;
                // A mutable qualifier swaps a read-only collection class on the upper bound for
                // its mutable counterpart. Anything else leaves the classifier unchanged, meaning
                // null.
                if (typeQualifiers.mutability == mutable && position == TypePosition.FLEXIBLE_UPPER) {
                    ClassNode classNode = (ClassNode) classifier;
                    String prefix = ClassMappings.PREFIX;
                    RawQualifiedName name = DescriptorNames.fqNameOf(classNode);
                    if (ClassMappings.READ_ONLY_TO_MUTABLE.containsKey(name)) {
                        enhancedClassifier = CollectionMappings.toMutable(classNode);
                    } else {
                        enhancedClassifier = null;
                    }
                } else {
                    enhancedClassifier = null;
                }
            } else {
                enhancedClassifier = null;
            }
        }
        Boolean nullable;
        if (position != inflexible) {
            Nullability nullability = typeQualifiers.nullability;
            int mapped;
            if (nullability == null) {
                mapped = -1;
            } else {
                // The lookup table turns the enum ordinal into a switch index. Index 1 forces
                // nullable, 2 forces not-null, and anything else, including a null nullability,
                // keeps the type's own nullability.
                mapped = NullabilityOrder.INDEX[nullability.ordinal()];
            }
            if (mapped == 1) {
                nullable = Boolean.TRUE;
            } else if (mapped == 2) {
                nullable = Boolean.FALSE;
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }
        TypeConstructorNode constructor;
        // If the swapped classifier has no type constructor, the original constructor is kept, so
        // parameters then come from the original class.
        if (enhancedClassifier == null || (constructor = enhancedClassifier.typeConstructor()) == null) {
            constructor = type.getConstructor();
        }
        int argumentIndex = index + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = constructor.getParameters();
        Iterable parameterIterable = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterIterable.iterator();
        ArrayList enhancedArguments = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(arguments), CollectionSizes.sizeOrDefault(parameterIterable)));
        // Arguments and parameters are paired position by position, and the loop stops at the
        // shorter list. Extra arguments are neither enhanced nor counted.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object next = argumentIterator.next();
            TypeParameterNode parameter = (TypeParameterNode) parameterIterator.next();
            TypeArgument argument = (TypeArgument) next;
            CacheConfig enhanced;
            if (!enhanceArguments) {
                enhanced = new CacheConfig(0, null);
            } else if (!argument.isStar()) {
                enhanced = enhanceType(argument.getType().unwrap(), qualifiers, argumentIndex, isBoundWildcard);
            } else if (((Qualifiers) qualifiers.invoke(Integer.valueOf(argumentIndex))).nullability == Nullability.FORCE_FLEXIBILITY) {
                UnwrappedTypeNode unwrapped = argument.getType().unwrap();
                enhanced = new CacheConfig(1, TypeFactory.flexibleType(DelayUtils.lowerBound(unwrapped).withNullability(false), DelayUtils.upperBound(unwrapped).withNullability(true)));
            } else {
                // Any other star consumes one slot and stays as it is.
                enhanced = new CacheConfig(1, null);
            }
            // Each enhanced argument advances the slot counter by its own subtree size, so nested
            // arguments receive consecutive indices.
            argumentIndex += enhanced.count;
            TypeNode enhancedType = (TypeNode) enhanced.value;
            TypeArgumentImpl result;
            if (enhancedType != null) {
                ProjectionKind projectionKind = argument.getProjectionKind();
                result = DelayUtils.createProjection(enhancedType, projectionKind, parameter);
            } else if (enhancedClassifier != null && !argument.isStar()) {
                TypeNode argumentType = argument.getType();
                ProjectionKind projectionKind = argument.getProjectionKind();
                result = DelayUtils.createProjection(argumentType, projectionKind, parameter);
            } else {
                // A null entry means keep the original argument. A star becomes a fresh star
                // projection only when the constructor changed.
                result = enhancedClassifier != null ? StarProjections.of(parameter) : null;
            }
            enhancedArguments.add(result);
        }
        // The counter started at index + 1 for this type's own slot. For List<String>, the counter
        // goes 1 to 2, so the size is 2.
        int subtreeSize = argumentIndex - index;
        hasEnhancement:
        {
            // When the classifier, nullability and every argument are unchanged, no new type is
            // built, though the slot count is still reported.
            if (enhancedClassifier == null && nullable == null) {
                if (!enhancedArguments.isEmpty()) {
                    for (TypeArgument argument : (ArrayList<TypeArgument>) enhancedArguments) {
                        if (argument != null) {
                            break hasEnhancement;
                        }
                    }
                }
                return new EnhancementResult(null, subtreeSize, false);
            }
        }
        boolean noWarning = false;
        AnnotationSet[] annotationSets = new AnnotationSet[3];
        annotationSets[0] = type.getAnnotations();
        CompositeAnnotationSet mutabilityAnnotations = EnhancementAnnotations.MUTABILITY;
        // Mutability and nullability marker annotations are added only for the aspects that
        // actually changed, on top of the type's own annotations.
        annotationSets[1] = enhancedClassifier == null ? null : mutabilityAnnotations;
        CompositeAnnotationSet nullabilityAnnotations = EnhancementAnnotations.NULLABILITY;
        annotationSets[2] = nullable != null ? nullabilityAnnotations : null;
        ArrayList nonNullSets = ArrayLists.listOfNonNull(annotationSets);
        int size = nonNullSets.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected");
        }
        // A single surviving annotation set is used directly. Two or more are merged into one
        // composite.
        TypeAttributeSet attributes = DelayUtils.toAttributes(size != 1 ? new CompositeAnnotationSet(IterableHelpers.toList(nonNullSets), 1) : (AnnotationSet) IterableHelpers.single(nonNullSets));
        Iterable originalArguments = (Iterable) type.getArguments();
        Iterator enhancedIterator = enhancedArguments.iterator();
        Iterator originalIterator = originalArguments.iterator();
        // Enhanced arguments replace originals by position. A null entry keeps the original
        // argument.
        ArrayList mergedArguments = new ArrayList<>(Math.min(CollectionSizes.sizeOrDefault(enhancedArguments), CollectionSizes.sizeOrDefault(originalArguments)));
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object next = enhancedIterator.next();
            TypeArgument original = (TypeArgument) originalIterator.next();
            TypeArgument replacement = (TypeArgument) next;
            if (replacement != null) {
                original = replacement;
            }
            mergedArguments.add(original);
        }
        SimpleTypeNode resultType = TypeFactory.simpleType(attributes, constructor, mergedArguments, nullable != null ? nullable.booleanValue() : type.isNullable());
        // The cast requires target to be a ResolverSettings, which the kind 23 constructor
        // provides. Wrappers built otherwise throw here when definitelyNotNull is set.
        if (typeQualifiers.definitelyNotNull) {
            ((ResolverSettings) this.target).getClass();
            resultType = new NotNullWrapper(resultType);
        }
        // The warning flag is raised only when a nullability was actually forced and the
        // qualifiers mark it for warnings only.
        boolean forWarning = nullable != null && typeQualifiers.forWarning ? true : noWarning;
        return new EnhancementResult(resultType, subtreeSize, forWarning);
    }

    /**
     * Returns the subtree's slot count together with the enhanced type, or null when the type is
     * unchanged. enhanceSimpleType calls back into this method for each argument, so the two
     * recurse over the whole type tree.
     */
    public final CacheConfig enhanceType(UnwrappedTypeNode type, Func1 qualifiers, int index, boolean isBoundWildcard) {
        boolean isError = TypeChecks.isError(type);
        UnwrappedTypeNode enhanced = null;
        if (isError) {
            // An error type consumes one slot and is never enhanced.
            return new CacheConfig(1, null);
        }
        CacheConfig result;
        if (type instanceof FlexibleTypeNode) {
            boolean isRaw = type instanceof RawTypeNode;
            FlexibleTypeNode flexible = (FlexibleTypeNode) type;
            // Both bounds are enhanced at the same index with the same qualifiers. Only the
            // position differs, which is what lets lower and upper bounds get different mutability
            // swaps.
            EnhancementResult lowerResult = enhanceSimpleType(flexible.lower, qualifiers, index, TypePosition.FLEXIBLE_LOWER, isRaw, isBoundWildcard);
            EnhancementResult upperResult = enhanceSimpleType(flexible.upper, qualifiers, index, TypePosition.FLEXIBLE_UPPER, isRaw, isBoundWildcard);
            SimpleTypeNode lower = (SimpleTypeNode) lowerResult.type;
            UnwrappedTypeNode enhancedLower = lower;
            if (enhancedLower != null || (SimpleTypeNode) upperResult.type != null) {
                // changed holds the warning flag from enhanceSimpleType. When neither bound is in
                // warning mode, a new flexible or raw type is built, and any bound that
                // enhancement left null falls back to the original bound.
                if (!lowerResult.changed && !upperResult.changed) {
                    SimpleTypeNode originalUpper = flexible.upper;
                    SimpleTypeNode originalLower = flexible.lower;
                    if (isRaw) {
                        if (enhancedLower == null) {
                            lower = originalLower;
                            enhancedLower = lower;
                        }
                        SimpleTypeNode upper = (SimpleTypeNode) upperResult.type;
                        SimpleTypeNode upperBound = upper != null ? upper : originalUpper;
                        enhanced = new RawTypeNode(lower, upperBound);
                    } else {
                        if (enhancedLower == null) {
                            lower = originalLower;
                            enhancedLower = lower;
                        }
                        SimpleTypeNode upper = (SimpleTypeNode) upperResult.type;
                        enhanced = TypeFactory.flexibleType(lower, upper != null ? upper : originalUpper);
                    }
                } else {
                    // In warning mode the enhanced bounds are attached through wrapEnhancement to
                    // the unchanged original type. A missing lower bound borrows the upper one so
                    // the flexible pair is complete.
                    SimpleTypeNode upper = (SimpleTypeNode) upperResult.type;
                    if (upper != null) {
                        if (enhancedLower == null) {
                            lower = upper;
                            enhancedLower = lower;
                        }
                        enhancedLower = TypeFactory.flexibleType(lower, upper);
                    }
                    enhanced = DelayUtils.wrapEnhancement(type, enhancedLower);
                }
            }
            // The lower bound's slot count is used for the whole flexible type, because both
            // bounds are walked from the same index.
            int size = lowerResult.size;
            result = new CacheConfig(size, enhanced);
        } else {
            // Only flexible and simple types are handled, and any other kind of unwrapped type
            // throws.
            if (!(type instanceof SimpleTypeNode)) {
                throw new z1_2(0, 0);
            }
            EnhancementResult simpleResult = enhanceSimpleType((SimpleTypeNode) type, qualifiers, index, TypePosition.INFLEXIBLE, false, isBoundWildcard);
            // A warning-mode result is attached to the original type rather than replacing it.
            // Otherwise the plain result is used, which is null when nothing changed.
            UnwrappedTypeNode enhancedType = simpleResult.changed ? DelayUtils.wrapEnhancement(type, (SimpleTypeNode) simpleResult.type) : (SimpleTypeNode) simpleResult.type;
            int size = simpleResult.size;
            result = new CacheConfig(size, enhancedType);
        }
        return result;
    }

    public final String describe() {
        StringBuilder sb2 = new StringBuilder();
        DatedEntry entry = (DatedEntry) this.target;
        entry.getClass();
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(entry.timestamp.longValue()));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Saturday maps to index 0 and the other
        // days index directly, so dayNames needs seven entries. The fields are joined with two
        // spaces.
        return sb2.append(entry.dayNames[instance.get(7) == 7 ? 0 : instance.get(7)]).append("  ").append(((DatedEntry) this.target).label).append("  ").append(((DatedEntry) this.target).formattedTime()).append("  ").append(((DatedEntry) this.target).details).toString();
    }

    // Big-endian unsigned 16-bit value.
    public final int readUnsignedShort() throws IOException {
        // Reads two bytes, high byte first. For example, 0x12 then 0x34 gives 0x1234. At end of
        // stream read returns -1, which the masks turn into 0xFF bytes.
        return ((InputStream) this.target).read() << 8 & 0xff00 | ((InputStream) this.target).read() & 0xff;
    }

    public final boolean matchesPattern(CharSequence charSequence, PatternDesc desc) {
        // An empty pattern never matches, even an empty input.
        if (desc.pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((o_2) this.target).j(desc.pattern).matcher(charSequence);
        // lookingAt only gates the call. A true result still requires the whole sequence to match.
        if (matcher.lookingAt()) {
            return matcher.matches();
        }
        return false;
    }

    /**
     * Kind 1 is the field-writer wrapper and always reports 1. Every other kind delegates to the
     * b6_2 target, so it must hold one.
     */
    public final int order() {
        switch (this.kind) {
            case 1:
                return 1;
            default:
                return ((b6_2) this.target).o();
        }
    }

    public final void writeDouble(int fieldNumber, double value) {
        d6_2 output = (d6_2) this.target;
        output.getClass();
        // Raw bits are written, so NaN payloads pass through unchanged instead of being
        // normalised.
        output.f(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) {
        d6_2 output = (d6_2) this.target;
        output.getClass();
        output.e(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Enum values share the int32 path.
     */
    public final void writeEnum(int fieldNumber, int value) {
        ((d6_2) this.target).q(fieldNumber, value);
    }

    /**
     * Signed fixed-width values use the same bits as unsigned fixed64, since two's complement
     * needs no conversion.
     */
    public final void writeSFixed64(int fieldNumber, long value) {
        ((d6_2) this.target).f(fieldNumber, value);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    public final void writeBytes(int fieldNumber, b6_2 bytes) {
        d6_2 output = (d6_2) this.target;
        // 2 is protobuf's length-delimited wire type, which the bytes that follow use.
        output.w(fieldNumber, 2);
        output.h(bytes);
    }

    public final void writeGroup(int fieldNumber, r7_2 schema, Object obj) {
        d6_2 output = (d6_2) this.target;
        h7_2 message = (h7_2) obj;
        // 3 and 4 are protobuf's start-group and end-group wire types. They bracket the nested
        // message, which the schema writes through output.d, this wrapper.
        output.w(fieldNumber, 3);
        schema.d(message, output.d);
        output.w(fieldNumber, 4);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        d6_2 output = (d6_2) this.target;
        // 0 is protobuf's varint wire type, and the value goes out as a single 1 or 0 byte.
        output.w(fieldNumber, 0);
        output.c(value ? (byte) 1 : (byte) 0);
    }

    public final void putSourceCode(ConsentType type, int code) {
        ConsentSource source;
        // Codes -20 and 0 both mean API. Any code not listed, positive or negative, records UNSET
        // rather than failing.
        switch (code) {
            case -30:
                source = ConsentSource.TCF;
                break;
            case -20:
            case 0:
                source = ConsentSource.API;
                break;
            case -10:
                source = ConsentSource.MANIFEST;
                break;
            case 30:
                source = ConsentSource.INITIALIZATION;
                break;
            default:
                source = ConsentSource.UNSET;
                break;
        }
        ((EnumMap) this.target).put(type, source);
    }

    /**
     * Replaces any earlier source for that type. The target must be the consent EnumMap built for
     * kind 3 or one of the other default kinds.
     */
    public final void putSource(ConsentType type, ConsentSource source) {
        ((EnumMap) this.target).put(type, source);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                // Writes the layout fromString reads: '1', then one character per consent type in
                // declaration order, with missing entries written as UNSET.
                StringBuilder sb2 = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb2.append(ConsentSource.toChar(source));
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public final void logEvent(String appId, String name, Bundle params) {
        switch (this.kind) {
            case 6: {
                // Kind 6 accepts only an empty app id. A non-empty one throws after the context
                // cast.
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementContext) ((UserAttributeStore) this.target).context).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                UserAttributeStore store = (UserAttributeStore) this.target;
                ((DefaultClock) store.clock()).getClass();
                // Logged under the "auto" origin and stamped with the current wall-clock time.
                store.logEvent("auto", name, params, true, true, System.currentTimeMillis());
                return;
            }
            default:
                // Other kinds need an app id. Without one, the event is dropped and reported as an
                // error when a context exists, and silently dropped when it does not.
                if (TextUtils.isEmpty(appId)) {
                    MeasurementContext context = ((ServiceHost) this.target).context;
                    if (context != null) {
                        LogHelper logger = context.logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.error.logValue(name, "AppId not known when logging event");
                    }
                } else {
                    ((ServiceHost) this.target).scheduler().post(new DeferredTask(this, appId, name, params, 5));
                }
                return;
        }
    }

    /**
     * The foreground argument is not read. The call must come on the worker thread after
     * initialisation, as the two checks enforce.
     */
    public final void updateSession(boolean foreground, long j3) {
        ((StorageHelper) this.target).checkWorkerThread();
        ((StorageHelper) this.target).checkInitialized();
        Object obj = this.target;
        // Expiry is checked before lastActivityTime is overwritten with j3. An expired session
        // sets the new-session flag and resets the session manager.
        if (((StorageHelper) obj).prefs().isSessionExpired(j3)) {
            ((StorageHelper) obj).prefs().startNewSession.set(true);
            ((StorageHelper) obj).sessionManager().resetSession();
        }
        ((StorageHelper) obj).prefs().lastActivityTime.set(j3);
        // The flag may also remain set from an earlier call, such as execute finding an expired
        // session while in the background. In that case the next activity starts the session.
        if (((StorageHelper) obj).prefs().startNewSession.get()) {
            startSession(j3);
        }
    }

    public final void execute() {
        try {
            switch (this.kind) {
                // Kind 7 checks session expiry against the current time. A new session starts at
                // once only when the process importance is 100, the platform's foreground value.
                // Otherwise only the flag is set, and a later updateSession starts the session.
                case 7: {
                    ((StorageHelper) this.target).checkWorkerThread();
                    SessionPrefs k = ((StorageHelper) this.target).prefs();
                    ((DefaultClock) ((StorageHelper) this.target).clock()).getClass();
                    if (k.isSessionExpired(System.currentTimeMillis())) {
                        ((StorageHelper) this.target).prefs().startNewSession.set(true);
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (runningAppProcessInfo.importance == 100) {
                            LogHelper logger = ((StorageHelper) this.target).logger();
                            logger.debug.log("Detected application was in foreground");
                            ((DefaultClock) ((StorageHelper) this.target).clock()).getClass();
                            startSession(System.currentTimeMillis());
                        }
                    }
                    return;
                }
                default:
                    ((CountDownLatch) this.target).await();
                    return;
            }
        } catch (Throwable thrown) {
            // Any exception, including the checked InterruptedException from await, is rethrown
            // unchanged and unwrapped, even though execute declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((d6_2) this.target).e(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((d6_2) this.target).r(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, r7_2 schema, Object obj) {
        d6_2 output = (d6_2) this.target;
        h7_2 message = (h7_2) obj;
        // Wire type 2 marks a length-delimited field. The a(schema) result goes to v first, and
        // then the schema writes the message fields through this wrapper.
        output.w(fieldNumber, 2);
        output.v(((s5_2) message).a(schema));
        schema.d(message, output.d);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable propagates as it is. The
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
