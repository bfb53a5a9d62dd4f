package descriptor;

import java.lang.reflect.Constructor;

/** Describes a constructor, which it can look up. */
public interface ConstructorDescriptor extends ExecutableDescriptor {

    Constructor getConstructor();
}
