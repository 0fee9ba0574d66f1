/*
 * Exposes every LandUseType value, in declaration order, as one shared list.
 */
package plp.filter;

import bb.LandUseType;

import cf.ImmutableList;

import pi.DelayUtils;

public abstract class FilterTypes {
    public static final ImmutableList filterTypes = DelayUtils.immutableListOf(LandUseType.values());
}
