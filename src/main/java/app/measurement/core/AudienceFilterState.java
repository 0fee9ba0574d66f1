/*
 * Holds per-app filter results in bit sets and timestamp maps keyed by an integer index, and folds
 * each FilterResult into them. One constructor wraps state that was already loaded and turns each
 * single stored list timestamp into a one-element list. The other constructor starts empty.
 * applyFilterResult gets the index from the filter, updates the value and enabled bits, keeps the
 * newest timestamp, and adds to the index's timestamp list. Whether that list is cleared or
 * de-duplicated depends on the result kind and a feature flag.
 */
package app.measurement.core;

import app.collection.CompactKeySet;
import app.collection.CompactMap;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.m6_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class AudienceFilterState {
    public final ServiceHost context;
    public final String appId;
    /**
     * True only for state made by the two-argument constructor.
     */
    public final boolean isNew;
    public c4_2 config;
    public final BitSet enabledBits;
    public final BitSet valueBits;
    public final Map timestamps;
    public final CompactMap lists;

    /**
     * The given bit sets and timestamp map are stored as passed. Only lists is rebuilt, so later
     * list appends never change the caller's map.
     */
    public AudienceFilterState(ServiceHost hostServiceHost, String appId, c4_2 config, BitSet bitSet, BitSet bitSet2, CompactMap timestamps, CompactMap lists) {
        this.context = hostServiceHost;
        this.appId = appId;
        this.enabledBits = bitSet;
        this.valueBits = bitSet2;
        this.timestamps = timestamps;
        this.lists = new CompactMap(0);
        for (Integer num : (Iterable<Integer>) (CompactKeySet) lists.keySet()) {
            ArrayList arrayList = new ArrayList<>();
            arrayList.add((Long) lists.get(num));
            this.lists.put(num, arrayList);
        }
        this.isNew = false;
        this.config = config;
    }

    /**
     * config stays null because this constructor never assigns it.
     */
    public AudienceFilterState(ServiceHost hostServiceHost, String appId) {
        this.context = hostServiceHost;
        this.appId = appId;
        this.isNew = true;
        this.enabledBits = new BitSet();
        this.valueBits = new BitSet();
        this.timestamps = new CompactMap(0);
        this.lists = new CompactMap(0);
    }

    public final void applyFilterResult(FilterResult result) {
        m6_2 filter = result.filter;
        // Kind 0 takes the index from y1_2.v() and any other kind from g2_2.r(). A filter of the
        // other type would throw ClassCastException at the cast.
        int kind = result.kind;
        int index;
        switch (kind) {
            case 0:
                index = ((com.google.android.gms.internal.measurement.y1_2) filter).v();
                break;
            default:
                index = ((com.google.android.gms.internal.measurement.g2_2) filter).r();
                break;
        }
        // A null field leaves the matching bit or map entry as it was; it does not clear it.
        if (result.value != null) {
            this.valueBits.set(index, result.value.booleanValue());
        }
        if (result.enabled != null) {
            this.enabledBits.set(index, result.enabled.booleanValue());
        }
        if (result.timestamp != null) {
            // Milliseconds are stored as whole seconds, so 5999 ms becomes 5. An equal or older
            // value never replaces the stored one.
            long timestampSeconds = result.timestamp / 1000;
            Long timestampPrevious = (Long) this.timestamps.get(index);
            if (timestampPrevious == null || timestampSeconds > timestampPrevious.longValue()) {
                this.timestamps.put(index, timestampSeconds);
            }
        }
        if (result.listTimestamp != null) {
            List<Long> list = (List) this.lists.get(index);
            if (list == null) {
                list = new ArrayList<>();
                this.lists.put(index, list);
            }
            // For any kind except 0 the list is emptied first, so it ends up holding only this
            // result's timestamp.
            switch (kind) {
                case 0:
                    break;
                default:
                    list.clear();
                    break;
            }
            d9_2.a();
            // With the flag on, a kind 0 result whose filter returns true from D() also starts a
            // fresh list.
            if (this.context.getFeatureFlags().isEnabled(this.appId, ConfigDefaults.FILTER_SETTING)) {
                switch (kind) {
                    case 0:
                        if (((com.google.android.gms.internal.measurement.y1_2) result.filter).D()) {
                            list.clear();
                        }
                        break;
                    default:
                        break;
                }
            }
            d9_2.a();
            // With the flag on, duplicates are skipped: a list [5] given 5999 ms stays [5]. With
            // the flag off it becomes [5, 5].
            if (this.context.getFeatureFlags().isEnabled(this.appId, ConfigDefaults.FILTER_SETTING)) {
                long listTimestampSeconds = result.listTimestamp / 1000;
                if (!list.contains(Long.valueOf(listTimestampSeconds))) {
                    list.add(Long.valueOf(listTimestampSeconds));
                }
            } else {
                list.add(Long.valueOf(result.listTimestamp.longValue() / 1000));
            }
        }
    }
}
