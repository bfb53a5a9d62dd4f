/*
 * Describes a field by its modifiers, name, declaring type and type, and takes the type from
 * extract slot 3 when none was supplied. describe builds "modifiers type declaringType.name" and
 * leaves out the type and its trailing space when the converter's showType is off. getField finds
 * the reflective Field by name and keeps it.
 */
package app.reflect;

import java.lang.reflect.Field;

import descriptor.FieldDescriptor;

public class FieldInfo extends MemberInfo implements FieldDescriptor
{
  public Class type;
  
  private Field cachedField;
  
  public FieldInfo (String declaringTypeName)
  {
    super (declaringTypeName);
  }
  
  public FieldInfo (int modifiers, String fieldName, Class declaringType, Class type)
  {
    super (modifiers, fieldName, declaringType);
    this.type = type;
  }
  
  @Override
  public Class getType ()
  {
    if (type == null)
      type = extractType(3);
    
    return type;
  }
  
  @Override
  public String describe (DpConverter pc)
  {
    StringBuffer result = new StringBuffer ();
     
    result.append(pc.modifiersToString(getModifiers()));
     
    if (pc.showType)
      result.append(pc.typeToString(getType()));
        
    if (pc.showType)
      result.append(" ");
      
    result.append(pc.declaringTypeToString(getDeclaringType(), getDeclaringTypeName()));
     
    result.append (".");
    result.append (getName());
    
    return result.toString ();
  } 
  
  @Override
  public Field getField() 
  {
    if (cachedField == null)
    {
      try
      {
        // A missing field or any other failure leaves the cache null, so this call returns null
        // and a later call tries again.
        cachedField = getDeclaringType().getDeclaredField(getName());
      }
      catch (Exception e) {}
    }
    
    return cachedField;
  }
}
