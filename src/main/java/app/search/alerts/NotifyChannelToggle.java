/*
 * Handles one switch's checked change for a saved search. It stores the new checked value in the
 * switch's state and adds or removes the channel's English name in a selection list that the
 * caller can share with other toggles. It then converts the whole list back to CategoryItem values
 * and passes them, with the search id, to the change callback. Index 0 selects SMS and any other
 * index selects EMAIL.
 */
package app.search.alerts;

import collections.CollectionUtils;

import core.Unit;

import functions.Function1;
import functions.SuspendFunction2;

import internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

import runtime.MutableState;

/** Per-channel toggle callback: updates state and propagates the rebuilt selection set. */
public final class NotifyChannelToggle extends Lambda implements Function1 {

    /**
     * Value 0 takes the SMS branch in both methods; every other value, including negatives, takes
     * the EMAIL branch.
     */
    public final int channelIndex;
    /**
     * Names of the selected channels, edited in place; the card passes the same list to both of
     * its toggles, so each toggle sees the other's last change.
     */
    public final List selectedChannels;
    public final SuspendFunction2 onChannelsChanged;
    public final MutableState checkedState;
    public final int searchId;

    public NotifyChannelToggle(List selectedChannels, SuspendFunction2 onChannelsChanged,
                               int searchId, MutableState checkedState, int channelIndex) {
        // Arity 1 matches invoke's single argument, the switch's new checked value.
        super(1);
        this.channelIndex = channelIndex;
        this.selectedChannels = selectedChannels;
        this.onChannelsChanged = onChannelsChanged;
        this.searchId = searchId;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches call the same handler. The cast assumes a Boolean argument, so null fails
        // when it is unboxed.
        switch (channelIndex) {
            case 0:
                onCheckedChanged((Boolean) value);
                return Unit.INSTANCE;
            default:
                onCheckedChanged((Boolean) value);
                return Unit.INSTANCE;
        }
    }

    public final void onCheckedChanged(boolean checked) {
        switch (this.channelIndex) {
            case 0:
                this.checkedState.setValue(Boolean.valueOf(checked));
                // add appends even when the name is already present, while remove drops only the
                // first matching entry and does nothing when the name is absent.
                if (checked) {
                    this.selectedChannels.add(CategoryItem.SMS.getNameEn());
                } else {
                    this.selectedChannels.remove(CategoryItem.SMS.getNameEn());
                }
                Integer boxedSearchId = Integer.valueOf(this.searchId);
                List list = this.selectedChannels;
                // A fresh list is built so the callback gets CategoryItem values in list order
                // rather than the shared name list. Every stored name must be one that
                // CategoryItem.valueOf accepts, or the conversion fails before the callback runs.
                ArrayList channelsToPass = new ArrayList<>(list.size());
                for (String name : (Iterable<String>) list) {
                    channelsToPass.add(CategoryItem.valueOf(name));
                }
                // Runs on every change, checked or unchecked, and always carries the full current
                // selection rather than just this channel.
                this.onChannelsChanged.invoke(boxedSearchId, channelsToPass);
                return;
            default:
                // Same steps as the SMS branch, using EMAIL's name.
                this.checkedState.setValue(Boolean.valueOf(checked));
                if (checked) {
                    this.selectedChannels.add(CategoryItem.EMAIL.getNameEn());
                } else {
                    this.selectedChannels.remove(CategoryItem.EMAIL.getNameEn());
                }
                Integer boxedSearchId2 = Integer.valueOf(this.searchId);
                List list2 = this.selectedChannels;
                ArrayList channelsToPass2 = new ArrayList<>(list2.size());
                for (String name2 : (Iterable<String>) list2) {
                    channelsToPass2.add(CategoryItem.valueOf(name2));
                }
                this.onChannelsChanged.invoke(boxedSearchId2, channelsToPass2);
                return;
        }
    }
}
