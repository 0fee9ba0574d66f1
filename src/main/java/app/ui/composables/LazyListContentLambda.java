/*
 * A one-argument callback whose behaviour is picked by kind, and whose five Object fields hold
 * different things for each kind. Kind 1 writes keys on an x1 receiver: a selected flag, an
 * action, one of two state keys chosen by flag, two optional handlers and an x1.b_2 value. Kind 3
 * takes new layout coordinates, stores them in a c0.k2_2 state, refreshes selection and cursor
 * visibility, and sends text layout geometry to the current f2 session under a lock. Every other
 * kind, including 4 from the typed constructor, fills a lazy column with either an empty-state
 * item or one CityListItem per city.
 */
package app.ui.composables;

import auth.login.EmptyStateContent;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import java.util.List;

import l0.h3_2;

import plp.filter.CityListItem;

import uistate.LoadingState;
import uistate.PlpUiState;

public final class LazyListContentLambda extends jf.l_2 implements if_.k_2 {
    /**
     * Branch selector for invoke. The typed constructor fixes it at 4, which takes the default
     * branch.
     */
    public final int kind;
    /**
     * Kind 1 holds the if_.k_2 action here, kind 3 the c0.k2_2 state, and the default branch the
     * h3_2 holding the city list.
     */
    public final Object value;
    /**
     * In kind 1 it picks x1.r_2.q over x1.r_2.p. In kind 3, when false, nothing runs after the
     * coordinates are stored. In the default branch it is passed to the empty-state and item
     * content.
     */
    public final boolean flag;
    /**
     * Kind 1 holds the x1.h_2 state value here, and the default branch the h3_2 holding the
     * PlpUiState.
     */
    public final Object value$delegate;
    /**
     * Kind 1 holds an optional if_.n_2 handler here, kind 3 the e0.y0_2 manager, and the default
     * branch the h3_2 holding the query string.
     */
    public final Object queryState$delegate;
    /**
     * Kind 1 holds an optional if_.k_2 handler here, kind 3 the f2.b0_2 text value, and the
     * default branch the PlpViewModel.
     */
    public final Object viewModel;
    /**
     * Kind 1 holds the x1.b_2 value here, kind 3 the f2.t_2 mapping, and the default branch the
     * if_.a_2 click callback.
     */
    public final Object onItemClick;

    /**
     * General constructor: the four objects are stored untyped and cast only inside invoke, so a
     * wrong type for the chosen kind surfaces there as a ClassCastException.
     */
    public LazyListContentLambda(Object value, boolean flag, Object obj1, Object obj2, Object obj3, Object obj4, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.value$delegate = obj1;
        this.queryState$delegate = obj2;
        this.viewModel = obj3;
        this.onItemClick = obj4;
    }

    @Override
    public final Object invoke(Object o) {
        // Only 1 and 3 have their own branches; any other kind, including 0, 2 and 4, runs the
        // city-list code.
        switch (this.kind) {
            case 1:
                {
                    x1.v_2 receiver = (x1.v_2) o;
                    qf.s_2[] properties = x1.t_2.a;
                    x1.u_2 selectedKey = x1.r_2.m;
                    qf.s_2[] properties2 = x1.t_2.a;
                    qf.s_2 property = properties2[6];
                    // The same receiver is then cast to x1.j_2, so it must be usable both through
                    // the x1.u_2 keys and as an x1.j_2.
                    selectedKey.a(receiver, Boolean.TRUE);
                    if_.k_2 action = (if_.k_2) value;
                    x1.u_2 actionKey = x1.r_2.F;
                    x1.j_2 configuration = (x1.j_2) receiver;
                    configuration.i(actionKey, action);
                    boolean flag = this.flag;
                    Object stateValue = this.value$delegate;
                    // Exactly one of the two keys receives the x1.h_2 state: x1.r_2.q when flag is
                    // true, x1.r_2.p when it is false.
                    if (flag) {
                        x1.h_2 state = (x1.h_2) stateValue;
                        x1.u_2 enabledKey = x1.r_2.q;
                        qf.s_2 enabledProperty = properties2[9];
                        enabledKey.a(receiver, state);
                    } else {
                        x1.h_2 state = (x1.h_2) stateValue;
                        x1.u_2 disabledKey = x1.r_2.p;
                        qf.s_2 disabledProperty = properties2[8];
                        disabledKey.a(receiver, state);
                    }
                    if_.n_2 firstHandler = (if_.n_2) queryState$delegate;
                    // A null handler leaves x1.i_2.d unset instead of storing an empty entry; the
                    // same holds for x1.i_2.e below.
                    if (firstHandler != null) {
                        configuration.i(x1.i_2.d, new x1.a_2(null, firstHandler));
                    }
                    if_.k_2 secondHandler = (if_.k_2) this.viewModel;
                    if (secondHandler != null) {
                        configuration.i(x1.i_2.e, new x1.a_2(null, secondHandler));
                    }
                    x1.b_2 role = (x1.b_2) this.onItemClick;
                    x1.u_2 roleKey = x1.r_2.g;
                    qf.s_2 roleProperty = properties2[18];
                    roleKey.a(receiver, role);
                    return ve.p_2.a;
                }
            case 3:
                {
                    q1.v_2 coordinates = (q1.v_2) o;
                    c0.k2_2 state = (c0.k2_2) value;
                    // The coordinates are written to the state, and to the current layout result,
                    // before anything is read, so every later step in this branch works with the
                    // new ones.
                    state.h = coordinates;
                    c0.l2_2 layoutResult = state.d();
                    // With no layout result, only state.h is updated here.
                    if (layoutResult != null) {
                        layoutResult.b = coordinates;
                    }
                    // When flag is false the branch ends after storing the coordinates.
                    if (this.flag) {
                        if (((c0.k2_2) value).a() == c0.r0_2.Selection) {
                            // Selection mode first calls o() or l() on the manager, depending on
                            // the boolean in state.l. The three visibility values below are
                            // computed only after that call.
                            if ((Boolean) ((c0.k2_2) value).l.getValue()) {
                                ((e0.y0_2) queryState$delegate).o();
                            } else {
                                ((e0.y0_2) queryState$delegate).l();
                            }
                            c0.k2_2 startState = (c0.k2_2) value;
                            // h0 is asked once with true for the start value stored in m, and once
                            // with false for the end value stored in n.
                            boolean startVisible = zh.e0_2.h0((e0.y0_2) queryState$delegate, true);
                            startState.m.setValue(startVisible);
                            c0.k2_2 endState = (c0.k2_2) value;
                            boolean endVisible = zh.e0_2.h0((e0.y0_2) queryState$delegate, false);
                            endState.n.setValue(endVisible);
                            c0.k2_2 cursorState = (c0.k2_2) value;
                            // The value stored in o comes from z1.g0.b applied to the b field of
                            // the text value, not from the manager.
                            boolean collapsed = z1.g0.b(((f2.b0_2) this.viewModel).b);
                            cursorState.o.setValue(collapsed);
                        } else if (((c0.k2_2) value).a() == c0.r0_2.Cursor) {
                            c0.k2_2 cursorState = (c0.k2_2) value;
                            boolean cursorVisible = zh.e0_2.h0((e0.y0_2) queryState$delegate, true);
                            cursorState.o.setValue(cursorVisible);
                        }
                        // u0 runs on every call that passes the flag check, whatever the mode.
                        qf.c0_2.u0((c0.k2_2) value, (f2.b0_2) this.viewModel, (f2.t_2) this.onItemClick);
                        c0.l2_2 currentLayout = ((c0.k2_2) value).d();
                        if (currentLayout != null) {
                            c0.k2_2 currentState = (c0.k2_2) value;
                            f2.b0_2 textValue = (f2.b0_2) this.viewModel;
                            f2.t_2 mapping = (f2.t_2) this.onItemClick;
                            f2.j0_2 session = currentState.e;
                            // The update needs all of these: a layout result, a non-null session,
                            // state.b() true, text coordinates that are non-null with p() true,
                            // and non-null box coordinates. If any one fails, the update is
                            // skipped with no fallback.
                            if (session != null && currentState.b()) {
                                q1.v_2 textCoordinates = currentLayout.b;
                                if (textCoordinates != null && textCoordinates.p()) {
                                    q1.v_2 boxCoordinates = currentLayout.c;
                                    if (boxCoordinates != null) {
                                        z1.f0_2 textLayout = currentLayout.a;
                                        // The geometry sent on is the text layout, a p.w_2 built
                                        // with 18 and the text coordinates, the bounds from K0,
                                        // and the box bounds given relative to the text
                                        // coordinates.
                                        p.w_2 transform = new p.w_2(18, textCoordinates);
                                        c1.d_2 innerBounds = zh.e0_2.K0(textCoordinates);
                                        // N is called on the text coordinates with the box
                                        // coordinates and false, so the result depends on both
                                        // being current.
                                        c1.d_2 boxBounds = textCoordinates.N(boxCoordinates, false);
                                        // Only the session that is still active gets the update.
                                        if (ad.a_2.d((f2.j0_2) session.a.b.get(), session)) {
                                            f2.f_2 monitor = ((f2.g0) session.b).l;
                                            // The six fields are written under the lock on
                                            // monitor.c, so code that reads them while holding the
                                            // same lock sees all six from one update and never a
                                            // mix of old and new.
                                            synchronized (monitor.c) {
                                                monitor.j = textValue;
                                                monitor.l = mapping;
                                                monitor.k = textLayout;
                                                monitor.m = transform;
                                                monitor.n = innerBounds;
                                                monitor.o = boxBounds;
                                                // monitor.a() runs only when e or d is set;
                                                // otherwise the new values are just stored.
                                                if (monitor.e || monitor.d) {
                                                    monitor.a();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return ve.p_2.a;
                }
            default:
                {
                    x.b0_2 listScope = (x.b0_2) o;
                    ad.a_2.y(listScope, "$this$LazyColumn");
                    h3_2 citiesState = (h3_2) value;
                    // The default branch reads three states. An empty city list shows an
                    // empty-state item only when the UI state is not a LoadingState.
                    boolean empty = ((List) citiesState.getValue()).isEmpty();
                    boolean flag = this.flag;
                    // For example, an empty list while the state is LoadingState goes to the item
                    // branch and passes a size of 0, so nothing is drawn for it.
                    if (empty && !((PlpUiState) ((h3_2) this.value$delegate).getValue() instanceof LoadingState)) {
                        // A query of at least one character, such as "a", gives EmptyStateContent
                        // variant 1. An empty query gives variant 2.
                        if (((String) ((h3_2) queryState$delegate).getValue()).length() > 0) {
                            EmptyStateContent content = new EmptyStateContent(flag, 1);
                            // Each variant is wrapped in its own t0.b_2 with its own fixed
                            // integer, -980746244 here and 430845843 below.
                            r.z0_2.h(listScope, new t0.b_2(content, true, -980746244));
                        } else {
                            EmptyStateContent content = new EmptyStateContent(flag, 2);
                            r.z0_2.h(listScope, new t0.b_2(content, true, 430845843));
                        }
                    } else {
                        List list = (List) citiesState.getValue();
                        ad.a_2.x(list, "access$SearchCityBottomSheet$lambda$1(...)");
                        PlpViewModel plpViewModel = (PlpViewModel) this.viewModel;
                        if_.a_2 onClick = (if_.a_2) this.onItemClick;
                        int size = list.size();
                        // Item keys come from an r.v_2 built on the same list, so the keys and the
                        // item content index into one list.
                        r.v_2 keyFactory = new r.v_2(list, 11);
                        // Each item is drawn by CityListItem from the list, the view model, the
                        // click callback and flag; j receives the size, null, the key factory and
                        // this content.
                        CityListItem cityListItem = new CityListItem(list, plpViewModel, onClick, flag);
                        t0.b_2 itemContent = new t0.b_2(cityListItem, true, -1091073711);
                        ((x.i_2) listScope).j(size, null, keyFactory, itemContent);
                    }
                    return ve.p_2.a;
                }
        }
    }

    /**
     * Typed constructor for the city list. It sets kind 4, so invoke takes the default branch,
     * where these three states are cast to h3_2.
     */
    public LazyListContentLambda(l0.f1_2 citiesState, l0.f1_2 uiState, l0.f1_2 queryState, boolean flag, PlpViewModel model, if_.a_2 onItemClick) {
        super(1);
        this.kind = 4;
        this.value = citiesState;
        this.value$delegate = uiState;
        this.queryState$delegate = queryState;
        this.flag = flag;
        this.viewModel = model;
        this.onItemClick = onItemClick;
    }
}
