/*
 * Describes a class constructor by its modifiers, declaring type, parameter types and exception
 * types, and takes the lazy array lookups from ExecutableInfo; its name is always "<init>".
 * describe builds text through a DpConverter, and getConstructor finds the matching reflective
 * Constructor and keeps it.
 */
package app.reflect;

import java.lang.reflect.Constructor;

import descriptor.ConstructorDescriptor;

public class ConstructorInfo extends ExecutableInfo implements ConstructorDescriptor {

  private Constructor cachedConstructor;
  
  public ConstructorInfo (String declaringTypeName)
  {
    super (declaringTypeName);
  }
  
  public ConstructorInfo (int modifiers, Class declaringType,
                          Class [] parameterTypes, String [] exceptionNames, Class [] exceptionTypes)
  {
    super (modifiers, "<init>", declaringType, parameterTypes, exceptionNames, exceptionTypes);
  }

  @Override
  public String describe(DpConverter pc)
  {
    StringBuffer str = new StringBuffer ();
    
    str.append(pc.modifiersToString(getModifiers()));
    
    str.append(pc.declaringTypeToString(getDeclaringType(), getDeclaringTypeName()));
    
    pc.appendParameterTypes(str, getParameterTypes());

    pc.appendExceptionTypes(str, getExceptionTypes());
    
    return str.toString ();
  }
  
  @Override
  public Constructor getConstructor() 
  {
    if (cachedConstructor == null)
    {
      try
      { 
        // Any failure, such as no matching declared constructor or a null declaring type, is
        // swallowed and leaves the cache null, so this call returns null and the next call tries
        // again.
        cachedConstructor = getDeclaringType().getDeclaredConstructor(getParameterTypes());
      }
      catch (Exception e) {}
    }
    
    return cachedConstructor;
  }

  @Override
  public String getName ()
  {
    return "<init>";
  }
}
