/*
 * Resolves Android resource ids and styleable values from their names at runtime, against the R
 * class of the context's package. getIdByName first tries Resources.getIdentifier. If that gives 0
 * or 1, it falls back to reflecting over the nested classes of <package>.R, and returns -1 when
 * both fail. The styleable helpers and getResourceData also read static fields of R's nested
 * classes by reflection. getResourceData keeps the nested-class instances it creates in a static
 * map, keyed by the requested name.
 */
package com.pelnotia.hmsdk.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class InflaterUtils{
    private static final String TAG = "InflaterUtils";
    /**
     * Only successful lookups are stored here, so a name that failed is searched again on every
     * call; entries are never removed.
     */
    private static HashMap<String, Object> ResourceClass = new HashMap<String, Object>();  
	public static int getLayout(Context context,String name) {
		return getIdByName(context,"layout", name);
	}

	public static int getControl(Context context,String name) {
		return getIdByName(context,"id", name);
	}
	
	public static int getDrawable(Context context,String name) {
		return getIdByName(context,"drawable", name);
	}
 
	/** 
     * 通过类+字段方式获取Id 
     */  
    private static int getIdByName1(Context context,String className,String paramName)  
    {  
        int  id=0;  
        try  
        {  
            String packageName=context.getPackageName();  
            Class localClass=Class.forName(packageName+".R");  
              
            Class[] classes=localClass.getClasses();  
            Class desireClass = null;  
            for(int i=0;i<classes.length;i++)  
            {  
                // Nested class names look like <package>.R$layout, so the text after '$' is
                // compared with className, for example "layout" or "id".
                if(classes[i].getName().split("\\$")[1].equals(className))  
                {  
                    desireClass=classes[i];  
                    break;  
                }  
            }  
            // When no nested class matches, id stays 0. getInt ignores its argument for a static
            // field.
            if(desireClass!=null)  
              id= desireClass.getField(paramName).getInt(desireClass);  
        } catch (ClassNotFoundException e) 
        {  
            System.out.println("getIdByName1 ClassNotFoundException");  
        }  
          
        catch (IllegalArgumentException e)  
        {  
            System.out.println("getIdByName1 IllegalArgumentException");  
        }   
        
        catch (SecurityException e) {  
            System.out.println("getIdByName1 SecurityException");  
        } catch (IllegalAccessException e) {  
            System.out.println("getIdByName1 IllegalAccessException");  
        } catch (NoSuchFieldException e) {  
            System.out.println("getIdByName1 NoSuchFieldException");  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return id;  
    } 
  
    /** 
     * 通过上下文方式获取Id 
     */  
    private static int getIdByName2(Context context,String className, String paramName)  
    {  
        int id=0;  
        try{  
            // getIdentifier returns 0 when no resource has this name and type.
            id = context.getResources().getIdentifier(paramName, className, context.getPackageName());  
        }  
        catch(Exception e)  
        {  
            e.printStackTrace();  
        }  
        return id;  
    }  
  
    public static int getIdByName(Context context,String className,String paramName)  
    {    
    	int id=getIdByName2(context, className, paramName);
    	// A result of 0 or 1 counts as a miss and triggers the reflection lookup. The final -1,
    	// not 0, tells callers that both lookups failed.
    	if( id==1 || id==0 )
    	{
    		id=getIdByName1(context, className, paramName);
    		if(id==0)
    		{
    			Log.e(TAG,"存在SDK找不到的资源文件:"+"className:"+className+";   name:"+paramName);
    			return -1;
    		}
    	}
    	return id;	
    }
    
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static int[] getStyleableIntArray(Context ctx , String resName)
	{
		try 
		{
			// Returns the int[] field of R$styleable named resName. It returns null when no field
			// matches or when any step throws.
			Class  styleable = Class.forName(ctx.getPackageName()+ ".R$styleable");
			Field[] fields = styleable.getFields();
			for(Field f : fields)
			{
				if( f.getName().equals(resName) )
				{
					return (int[])f.get(null);
				}
			}
		}
		catch (Throwable t) 
		{
			t.printStackTrace();
		}
		
		return null;
	}  
	
	@SuppressWarnings("rawtypes")
	public static int getStyleableFieldId(Context ctx , String style, String itemName) 
	{  
		String className = ctx.getPackageName()+ ".R";
		// Styleable index fields are named style_item, so style "MyView" with item "color" looks
		// up MyView_color. The method returns 0 when nothing matches or reflection fails.
		String fieldName = style + "_" + itemName;   
	    try 
	    {  
	        Class rClazz = Class.forName(className);  
	        Class[] classes = rClazz.getClasses();  
	  
	        for(Class clazz : classes) 
	        {  
	            String name = clazz.getSimpleName();  
	            if(name.equals("styleable")) 
	            {  
	            	Field[] fields = clazz.getFields();

					for(Field field : fields)
					{
						if(field.getName().equals(fieldName))
						{
							return (Integer) field.get(null);
						}
					}
					
	            }  
	        }  
	    } 
	    catch (Throwable t)
	    {  
	    	t.printStackTrace();
	    }  
	    return 0;  
	} 
	
	public static Object getResourceData(Context ctx , String resourceName , String resName)
	{
		try
		{
			Object cl = getResourceClass(ctx , resourceName);
			// A null from getResourceClass makes getClass throw, and the catch turns that into a
			// null result.
			Class cls = cl.getClass();
			Field field = cls.getField(resName);
			return field.get(cls);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Object getResourceClass(Context ctx , String resourceName)
	{
		if(ResourceClass.containsKey(resourceName) )
		{
			return ResourceClass.get(resourceName);
		}

		 try 
		 {
			String className = ctx.getPackageName()+ ".R";
			Class  rClass = Class.forName(className);
			Class[] classes = rClass.getClasses();
			for(Class clazz:classes)
			{
				int mod = clazz.getModifiers();
				String innerClassName = clazz.getName();
				String sMod = Modifier.toString(mod);
				// The match is a substring test on the full class name, and the first static
				// nested class containing resourceName is used. That class is instantiated through
				// its public no-argument constructor.
				if(sMod.contains("static") && innerClassName.contains(resourceName))
				{
					Object o = null;
					Constructor co = clazz.getConstructor();
				    o = co.newInstance();
				        
					ResourceClass.put(resourceName, o);
					return ResourceClass.get(resourceName);
					
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

}
