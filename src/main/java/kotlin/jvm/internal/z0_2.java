/*
 * Two-receiver property reference. get passes both receivers to the object returned by a() and
 * calls it; C passes both receivers and the value to the object from b().
 */
package kotlin.jvm.internal;

import lang.SinceKotlin;
import reflect.FunctionReferenceMarker;
import reflect.KCallableContainer;

public class z0_2 extends y0_2 {
    public z0_2(KCallableContainer container, String name, String signature) {
        // The flag passed up is 1 unless the container is a FunctionReferenceMarker.
        super(((t_2) container).l(), name, signature, !(container instanceof FunctionReferenceMarker) ? 1 : 0);
    }

    @Override
    public void C(Object receiver1, Object receiver2, Object value) {
        b().call(receiver1, receiver2, value);
    }

    @Override
    public Object get(Object receiver1, Object receiver2) {
        return a().call(receiver1, receiver2);
    }

    @SinceKotlin(version = "1.4")
    public z0_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
