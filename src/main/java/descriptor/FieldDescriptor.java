package descriptor;

import java.lang.reflect.Field;

/** Describes a field: its type, and the field itself. */
public interface FieldDescriptor {

    Class getType();

    Field getField();
}
