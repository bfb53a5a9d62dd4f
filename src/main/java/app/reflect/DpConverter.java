/*
 * Formatting helpers from which a member description is built. The append methods write into the
 * caller's StringBuffer, so a description is assembled by calling them in order on one buffer.
 */
package app.reflect;

import java.lang.reflect.Modifier;

/**
 * Turns the parts of a member into text for {@link MemberInfo#describe}: modifiers, type names
 * (short names), and parenthesised parameter and "throws" lists.
 */
public class DpConverter {

    public boolean showType = true;

    public String modifiersToString(int modifiers) {
        // The trailing space is added only when there is text, so modifiers 0 gives "" and 9 gives
        // "public static ".
        String text = Modifier.toString(modifiers);
        return text.isEmpty() ? "" : text + " ";
    }

    public String typeToString(Class type) {
        if (type == null) {
            return "ANONYMOUS";
        }
        if (type.isArray()) {
            // Arrays recurse on the component type, so int[][] becomes "int[][]".
            return typeToString(type.getComponentType()) + "[]";
        }
        return type.getSimpleName();
    }

    public String declaringTypeToString(Class type, String typeName) {
        if (type != null) {
            return typeToString(type);
        }
        if (typeName != null) {
            // Without a Class, the name is cut after its last '.', so "a.b.Outer$Inner" gives
            // "Outer$Inner". If both arguments are null, the result is null.
            return typeName.substring(typeName.lastIndexOf('.') + 1);
        }
        return typeName;
    }

    public void appendParameterTypes(StringBuffer buf, Class[] types) {
        // The parentheses are always written, so an empty or null list gives "()".
        buf.append('(');
        appendTypeList(buf, types);
        buf.append(')');
    }

    public void appendExceptionTypes(StringBuffer buf, Class[] types) {
        if (types == null || types.length == 0) {
            return;
        }
        buf.append(" throws ");
        appendTypeList(buf, types);
    }

    private void appendTypeList(StringBuffer buf, Class[] types) {
        if (types == null) {
            return;
        }
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                buf.append(", ");
            }
            buf.append(typeToString(types[i]));
        }
    }
}
