/*
 * Describes a class member lazily. Each getter returns the value given to the constructor, or else
 * parses it from the record's parts on first call and keeps it. Subclasses read further parts
 * through the package-level extract methods and render the member through describe with a
 * DpConverter.
 */
package app.reflect;

/**
 * A member of a class, given either by its parts or by one text record of them: the parts joined
 * by '-' (0 modifiers in hex, 1 name, 2 declaring type, 3.. as the subclass reads them, lists
 * joined by ':'). A record without '-' is the declaring type name alone.
 */
public abstract class MemberInfo {

    private int modifiers = -1;
    private String name;
    private String declaringTypeName;
    private Class declaringType;
    private String[] parts;

    public MemberInfo(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public MemberInfo(String record) {
        if (record != null && record.indexOf('-') >= 0) {
            // The limit -1 keeps trailing empty parts, so "1--" still has three parts and part 2
            // is "".
            parts = record.split("-", -1);
        } else {
            // The bare text goes to index 2 so that the declaring-type getters find it. A null
            // record leaves that slot null, which extractString reads as "".
            parts = new String[] {"", "", record};
        }
    }

    public abstract String describe(DpConverter pc);

    public int getModifiers() {
        if (modifiers == -1) {
            String hex = extractString(0);
            // Part 0 is read as hex and must parse, or NumberFormatException is thrown. For
            // example, "9" gives 9, which is public static in java.lang.reflect.Modifier terms,
            // and an empty part gives 0.
            modifiers = hex.isEmpty() ? 0 : Integer.parseInt(hex, 16);
        }
        return modifiers;
    }

    public String getName() {
        if (name == null) {
            name = extractString(1);
        }
        return name;
    }

    public Class getDeclaringType() {
        if (declaringType == null) {
            // A name that cannot be loaded leaves the field null, so the lookup is repeated on
            // each call.
            declaringType = extractType(2);
        }
        return declaringType;
    }

    public String getDeclaringTypeName() {
        if (declaringTypeName == null) {
            declaringTypeName = declaringType != null ? declaringType.getName() : extractString(2);
        }
        return declaringTypeName;
    }

    String extractString(int index) {
        return parts != null && index < parts.length && parts[index] != null ? parts[index] : "";
    }

    String[] extractStrings(int index) {
        String s = extractString(index);
        // An empty part gives an empty array rather than one empty name. "int:java.lang.String"
        // gives two names.
        return s.isEmpty() ? new String[0] : s.split(":");
    }

    Class extractType(int index) {
        return toClass(extractString(index));
    }

    Class[] extractTypes(int index) {
        String[] names = extractStrings(index);
        Class[] types = new Class[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = toClass(names[i]);
        }
        return types;
    }

    private static Class toClass(String typeName) {
        // Primitive names are matched here because Class.forName does not resolve them. Other
        // names are loaded without running static initializers, and an unknown name gives null.
        switch (typeName) {
            case "": return null;
            case "int": return int.class;
            case "long": return long.class;
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "float": return float.class;
            case "double": return double.class;
            case "void": return void.class;
            default:
                try {
                    return Class.forName(typeName, false, MemberInfo.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return null;
                }
        }
    }
}
