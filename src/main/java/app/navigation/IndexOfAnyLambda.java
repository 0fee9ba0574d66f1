/*
 * Packs four two-argument behaviours into one class, picked by type. Type 0 composes a navigation
 * item from ScreenParams, with background and tint chosen by flag. Types 1 and 2 both route into
 * indexOfAny, which searches a CharSequence from a start index and returns a pair of match index
 * and match length, or null: type 1 looks for any char of a char array in data, type 2 for any
 * string of a List in data, with flag meaning ignore case. Any higher type folds coroutine context
 * elements, with data as a Ref to the context still waiting to be merged.
 */
package app.navigation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.screen.ScreenParams;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CopyableThreadContextElement;

import app.dispatch.s0_2;

public final class IndexOfAnyLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in both invoke and indexOfAny; nothing checks that the runtime type of
     * data fits the chosen type.
     */
    public final int type;
    public final Object data;
    public final boolean flag;

    public IndexOfAnyLambda(Object data, boolean flag, int type) {
        super(2);
        this.type = type;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Shortcut for the type 0 item, storing its ScreenParams as data.
     */
    public IndexOfAnyLambda(boolean flag, ScreenParams screenParams) {
        super(2);
        this.type = 0;
        this.flag = flag;
        this.data = screenParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                l0.n_2 composer = (l0.n_2) obj;
                // When the changed bits masked with 11 equal 2 and composerImpl.G() is true, U()
                // is called and the item is not rebuilt.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return Unit.INSTANCE;
                    }
                }
                // flag selects selectedItemBackground or d1.r_2.e for the background here, and
                // selectedItemTint or unselectedItemTint for the tint below.
                x0.p_2 modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.d(x0.m_2.b,
                                this.flag ? AppColors.selectedItemBackground : d1.r_2.e, b0.f_2.a),
                        12);
                ScreenParams screenParams = (ScreenParams) this.data;
                androidx.compose.foundation.a_2.c(s0_2.r0(screenParams.iconRes, composer),
                        zh.e0_2.A0(screenParams.titleRes, composer), modifier, null, null, 0.0f,
                        f9.e_2.h(5, this.flag ? AppColors.selectedItemTint : AppColors.unselectedItemTint),
                        composer, 8, 56);
                return Unit.INSTANCE;
            }
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                return indexOfAny(((Number) obj2).intValue(), charSequence);
            case 2:
                CharSequence charSequence2 = (CharSequence) obj;
                return indexOfAny(((Number) obj2).intValue(), charSequence2);
            default:
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Elements that are not copyable are added as they are.
                if (!(element instanceof CopyableThreadContextElement)) {
                    return context.plus(element);
                }
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.data;
                CoroutineContext.Element existing = ((CoroutineContext) objectRef.element).get(element.getKey());
                // When the Ref's context holds no element under this key, flag decides between
                // copyForChild and the element itself.
                if (existing == null) {
                    CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
                    return context.plus(this.flag ? copyable.copyForChild() : copyable);
                }
                // Removing the key from the Ref first means the matched element is merged only
                // once, and the Ref keeps only the elements not yet met during the fold.
                objectRef.element = ((CoroutineContext) objectRef.element).minusKey(element.getKey());
                return context.plus(((CopyableThreadContextElement) element).mergeForChild(existing));
        }
    }

    /**
     * Returns a ve.i_2 pair of start index and match length, or null when nothing matches.
     */
    public final ve.i_2 indexOfAny(int startIndex, CharSequence charSequence) {
        ve.i_2 result = null;
        Object data = this.data;
        switch (this.type) {
            case 1: {
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                char[] chars = (char[]) data;
                // A found char always has length 1, so a non-negative index from yh.j_2.D0 becomes
                // the pair (index, 1).
                int index = yh.j_2.D0(startIndex, charSequence, this.flag, chars);
                if (index >= 0) {
                    Integer valueOf = index;
                    Integer valueOf2 = 1;
                    result = new ve.i_2(valueOf, valueOf2);
                }
                return result;
            }
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
                Collection strings = (Collection) (List) data;
                boolean ignoreCase = this.flag;
                ve.i_2 match;
                search: {
                    // Only a case-sensitive search over exactly one string takes this path,
                    // handing that single string to yh.j_2.C0; every other case scans position by
                    // position below.
                    if (!ignoreCase && strings.size() == 1) {
                        String str = (String) we.v_2.x2((Iterable) strings);
                        int index = yh.j_2.C0(charSequence, str, startIndex, false, 4);
                        if (index >= 0) {
                            Integer valueOf3 = index;
                            match = new ve.i_2(valueOf3, str);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0; the scan then walks toward
                        // charSequence.length() using step and last from indices, and finds
                        // nothing when the start already lies past last.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        pf.b_2 indices = new pf.d_2(startIndex, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = indices.c;
                        int last = indices.b;
                        // String receivers compare with yh.j_2.J0 and other CharSequences with
                        // yh.j_2.K0; apart from that the two loops are the same.
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                // At each position the candidates are tried in the collection's
                                // iteration order and the first accepted one wins, so if both "ab"
                                // and "a" are accepted at position 1, the list ["ab", "a"] gives
                                // (1, 2) and ["a", "ab"] gives (1, 1); an empty collection never
                                // matches.
                                while (true) {
                                    Iterator it = ((Iterable) strings).iterator();
                                    Object candidate;
                                    String candidateString;
                                    String text;
                                    do {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        candidateString = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!yh.j_2.J0(0, startIndex, candidateString.length(), candidateString, text,
                                            ignoreCase));
                                    String str2 = (String) candidate;
                                    if (str2 != null) {
                                        Integer valueOf5 = startIndex;
                                        match = new ve.i_2(valueOf5, str2);
                                        break search;
                                    }
                                    // Comparing with last before stepping ends the scan after the
                                    // final position instead of moving past it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it2 = ((Iterable) strings).iterator();
                                Object candidate;
                                String candidateString;
                                do {
                                    if (!it2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it2.next();
                                    candidateString = (String) candidate;
                                } while (!yh.j_2.K0(candidateString, 0, charSequence, startIndex, candidateString.length(),
                                        ignoreCase));
                                String str3 = (String) candidate;
                                if (str3 != null) {
                                    Integer valueOf7 = startIndex;
                                    match = new ve.i_2(valueOf7, str3);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so the caller receives (index,
                // length) just as for type 1.
                if (match != null) {
                    Integer valueOf4 = ((String) match.b).length();
                    result = new ve.i_2(match.a, valueOf4);
                }
                return result;
            }
        }
    }
}
