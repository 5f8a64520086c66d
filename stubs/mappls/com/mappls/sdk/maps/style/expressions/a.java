// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Expression (shrunk name a): an operator and its arguments.
package com.mappls.sdk.maps.style.expressions;

public class a {
    public final String operator;
    public final Object[] arguments;

    private a(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** get */
    public static a e(String key) {
        return new a("get", key);
    }

    /** eq */
    public static a c(a left, a right) {
        return new a("==", left, right);
    }

    /** literal */
    public static a g(Object value) {
        return new a("literal", value);
    }
}
