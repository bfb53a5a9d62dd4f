/*
 * Holds the parameter types, exception names and exception types that constructors and methods
 * share. Each getter returns its stored array or, while that array is null, fills it once from
 * extract slots 3, 4 and 5. The declaring-type-name constructor leaves all three null for this
 * purpose.
 */
package app.reflect;

import descriptor.ExecutableDescriptor;

public abstract class ExecutableInfo extends MemberInfo implements ExecutableDescriptor
{
  public Class [] parameterTypes;
  public String [] exceptionNames;
  public Class [] exceptionTypes;
  
  public ExecutableInfo (int modifiers, String name, Class declaringType, 
                         Class [] parameterTypes, String [] exceptionNames, Class [] exceptionTypes)
  {
    super (modifiers, name, declaringType);
    this.parameterTypes = parameterTypes;
    this.exceptionNames = exceptionNames;
    this.exceptionTypes = exceptionTypes;
    
  }
  
  public ExecutableInfo (String declaringTypeName)
  {
    super (declaringTypeName);
  }

  @Override
  public Class [] getParameterTypes ()
  {
    // A null passed to the full constructor is also filled here on first use, while an empty array
    // is kept as given.
    if (parameterTypes == null)
      parameterTypes = extractTypes(3);
    
    return parameterTypes;
  }
  
  @Override
  public String [] getExceptionNames ()
  {
    if (exceptionNames == null)
      exceptionNames = extractStrings(4);
    
    return exceptionNames;
  }
  
  @Override
  public Class [] getExceptionTypes ()
  {
    if (exceptionTypes == null)
      exceptionTypes = extractTypes(5);
    
    return exceptionTypes;
  }
}
