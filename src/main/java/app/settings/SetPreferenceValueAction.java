package app.settings;

/**
 * Edit step that puts one key and value into the preferences editor. It takes two arguments, the
 * editor and the completion.
 */
public final class SetPreferenceValueAction extends bf.i_2 implements if_.n_2 {
    public Object editor;
    public final y3.e_2 key;
    public final Object value;

    public SetPreferenceValueAction(y3.e_2 key, Object value, ze.e_2 continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final ze.e_2 create(Object editor, ze.e_2 continuation) {
        // Each call runs on a new instance bound to its own editor, so one captured action can be
        // reused for many edits.
        SetPreferenceValueAction setPreferenceValueAction = new SetPreferenceValueAction(this.key, this.value, continuation);
        setPreferenceValueAction.editor = editor;
        return setPreferenceValueAction;
    }

    @Override
    public final Object invoke(Object editor, Object completion) {
        return ((SetPreferenceValueAction) create((y3.b_2) editor, (ze.e_2) completion)).invokeSuspend(ve.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        af.a_2 coroutineSingletons = af.a_2.COROUTINE_SUSPENDED;
        // This rethrows if the incoming result holds a failure, before the editor is touched.
        ad.a_2.D1(result);
        ((y3.b_2) this.editor).c(this.key, this.value);
        return ve.p_2.a;
    }
}
