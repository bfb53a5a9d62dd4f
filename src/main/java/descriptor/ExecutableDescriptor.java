package descriptor;

/** Describes a method or constructor: its parameter and exception types. */
public interface ExecutableDescriptor {

    Class[] getParameterTypes();

    String[] getExceptionNames();

    Class[] getExceptionTypes();
}
