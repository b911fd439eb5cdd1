/*
 * Builds Java objects from org.json JSONObjects by reflection, and also holds regex checks for
 * user input and a builder of image-loader options. init() creates the target through its
 * no-argument constructor and walks its declared fields. For each field whose name is a key in the
 * JSON, it passes the value's text to the field-based getObjectFromString. That method picks a
 * path from the field's generic type: T takes the class of obj_child, List fields become
 * ArrayLists, and other types go to the class-based overload, which parses scalars or recurses
 * into init. Any exception inside init surfaces as a ReflectException.
 */
package com.drasazo.zhwl_android.common;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReflectUtil {
	private static Object instance(Class<?> cla) throws Exception {
		/*
		 * Modifier.PRIVATE
		 * 2
		 */
		Constructor<?> con = cla.getDeclaredConstructor();
		// The equality test makes a constructor accessible only when its modifiers are exactly
		// private; a class with no no-argument constructor throws from getDeclaredConstructor.
		if(con.getModifiers() == 2)
			con.setAccessible(true);
		return con.newInstance();
	}
	
	/**
	 * 反射Json对象
	 * @param jsonObject
	 * @param cla_parent
	 * @param obj_child  存放范型对象
	 * @param obj_sec_child  存放List范型对象
	 * @return cla_parent对象
	 * @throws ReflectException
	 */
	public static Object init(JSONObject jsonObject,Class<?> cla_parent,Object obj_child,Object obj_sec_child) throws ReflectException {	
		try {
			Object object_parent = instance(cla_parent);
			// Only fields declared on cla_parent itself are filled, not inherited ones; JSON keys
			// with no matching field are ignored.
			Field[] fields = cla_parent.getDeclaredFields();
			for (Field field : fields) {
				//	设置字段私有可用
				if(field.getModifiers() == 2)
					field.setAccessible(true);
				String fieldName = field.getName();
				//	判断Json中是否有此字段的值
				if (jsonObject.has(fieldName)) {
					Object fieldObject = null;
					// Every value is turned into text first and re-parsed by type, so a JSON null
					// arrives as the string "null" and nested objects or arrays arrive as their
					// JSON text.
					String fieldValue = jsonObject.get(fieldName).toString();
					fieldObject = getObjectFromString(field, fieldValue,obj_child,obj_sec_child);
					field.set(object_parent,fieldObject);
				}
			}
			return object_parent;
		} catch (Exception e) {
			throw new ReflectException(e);	
		}
	}
	
	/**
	 * 不带范型对象的init
	 * @param jsonObject
	 * @param cla_parent
	 * @return
	 * @throws Exception
	 */
	public static Object init(JSONObject jsonObject,Class<?> cla_parent)throws Exception{
		return init(jsonObject, cla_parent, null, null);
	};
	
	/**
	 * 带List范型的init
	 * @param jsonObject
	 * @param cla_parent
	 * @param obj_child
	 * @return
	 * @throws Exception
	 */
	public static Object init(JSONObject jsonObject,Class<?> cla_parent,Object obj_child)throws Exception{	
		return init(jsonObject, cla_parent, obj_child, null);
	};
	
	/**
	 * 
	 * @param field						  属性值
	 * @param fieldValue				  属性值转String
	 * @param obj_child					  存放范型对象
	 * @param obj_list_child			  存放范型对象的List
	 * @return
	 * @throws Exception
	 */
	private static Object getObjectFromString(Field field,String fieldValue,Object obj_child,Object obj_list_child)throws Exception {
		Object fieldObject = null;
		Type mapMainType = field.getGenericType();
		// for范型
		if(mapMainType.toString().equals("T")&&obj_child!=null){
			fieldObject = getObjectFromString(obj_child.getClass(), fieldValue, obj_list_child);
		}else {
			if (mapMainType instanceof ParameterizedType) {
				ParameterizedType parameterizedType = (ParameterizedType) mapMainType;

				Type types = parameterizedType.getRawType();
				types = (Class<?>) types;
				// For a List<X> field the element class is the first type argument. Basic elements
				// are read with getString, others as JSON object text. Example: List<Integer> with
				// [1,"2"] yields the strings "1" and "2", parsed to 1 and 2. On a JSON error the
				// elements gathered so far are returned.
				if (types == List.class) {
					fieldObject = new ArrayList<Object>();
					Class<?> genericClass = getFieldGenericType(field, 0);
					JSONArray objectArray;
					try {
						objectArray = new JSONArray(fieldValue);
						for (int i = 0; i < objectArray.length(); i++) {
							String objectString;
							if (isBasicType(genericClass)) {
								objectString = objectArray.getString(i);
							} else {
								objectString = objectArray.getJSONObject(i)
										.toString();
							}
							Object o = getObjectFromString(genericClass,
									objectString, null);
							((List<Object>) fieldObject).add(o);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					return fieldObject;
				}
			}
			if(List.class.isAssignableFrom((Class<?>)field.getGenericType())){
				fieldObject = new ArrayList<Object>();
				Class<?> genericClass = getFieldGenericType(field, 0);
				JSONArray objectArray;
				try {
					objectArray = new JSONArray(fieldValue);
					for (int i = 0; i < objectArray.length(); i++) {
						((List<Object>) fieldObject).add(init(objectArray.getJSONObject(i), genericClass, null, null));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else {
				fieldObject = getObjectFromString(((Class<?>)field.getGenericType()),fieldValue,null);                                                            
			}
		}
		return fieldObject;
	}
	
	/**
	 * Numbers that fail to parse fall back to -1 of the matching type. parseBoolean gives true
	 * only for "true" in any letter case, so "yes" becomes false. char takes the first character,
	 * and an empty string drops to the fallback.
	 */
	private static Object getObjectFromString(Class<?> cls, String fieldValue,Object obj_list_child) throws Exception {
		Object fieldObject = null;
		if (cls == boolean.class || cls == Boolean.class) {
			try {
				fieldObject = Boolean.parseBoolean(fieldValue);
			} catch (Exception e) {
				fieldObject = false;
			}
		} else if (cls == char.class|| cls == Character.class) {
			try {
				fieldObject = fieldValue.charAt(0);
			} catch (Exception e) {
				// Number fields that fail to parse get -1 of their own type, which field.set takes.
				fieldObject = -1;
			}
		} else if (cls == byte.class || cls == Byte.class) {
			try {
				fieldObject = Byte.parseByte(fieldValue);
			} catch (Exception e) {
				fieldObject = (byte) -1;
			}
		} else if (cls == short.class || cls == Short.class) {
			try{
				fieldObject = Short.parseShort(fieldValue);
			}catch (Exception e) {
				fieldObject = (short) -1;
			}
		} else if (cls == int.class || cls== Integer.class) {
			try {
				fieldObject = Integer.parseInt(fieldValue);
			} catch (Exception e) {
				fieldObject = -1;
			}
		} else if (cls == long.class || cls == Long.class) {
			try {
				fieldObject = Long.parseLong(fieldValue);
			} catch (Exception e) {
				fieldObject = -1L;
			}
		} else if (cls == float.class || cls ==  Float.class) {
			try {
				fieldObject = Float.parseFloat(fieldValue);
			} catch (Exception e) {
				fieldObject = -1f;
			}
		} else if (cls == double.class || cls ==  Double.class) {
			try {
				fieldObject = Double.parseDouble(fieldValue);
			} catch (Exception e) {
				fieldObject = -1d;
			}
		} else if (cls == String.class) {
			// Empty text and "null" in any case both give null, so a JSON null leaves a String
			// field null rather than holding the word null.
			if(fieldValue!= null && !"".equals(fieldValue) && !"null".equalsIgnoreCase(fieldValue)){
				fieldObject = fieldValue;
			}else{
				fieldObject = null;
			}
		} else if(List.class.isAssignableFrom(cls)){
			// The element class is the runtime class of obj_list_child; unlike the field path, a
			// JSON error here yields null instead of a partial list.
			fieldObject = new ArrayList<Object>();
			try {
				JSONArray objectArray = new JSONArray(fieldValue);
				for (int i = 0; i < objectArray.length(); i++) {
					((List<Object>) fieldObject).add(init(objectArray.getJSONObject(i), obj_list_child.getClass(), null, null));
				} 
			} catch (JSONException e) {
				fieldObject = null;
			}
		} else {
			fieldObject = null;
			try {
				// Any other class is read as a nested JSON object and filled by init, with
				// obj_list_child passed on as its child; text that is not a JSON object leaves
				// null.
				fieldObject = init(new JSONObject(fieldValue), cls,obj_list_child,null);
			} catch (JSONException e) {
				// 不是JSON对象时返回null
			}
		}
		return fieldObject;
	}
	
	/**
	 * Classes listed here count as scalars, so their JSON array elements are read with getString
	 * instead of getJSONObject.
	 */
	private static Boolean isBasicType(Class<?> cls) {
		if (cls == boolean.class || cls == Boolean.class)
			return true;
		else if (cls == char.class|| cls == Character.class)
			return true;
		else if (cls == byte.class || cls == Byte.class)
			return true;
		else if (cls == short.class || cls == Short.class)
			return true;
		else if (cls == int.class || cls== Integer.class)
			return true;
		else if (cls == long.class || cls == Long.class)
			return true;
		else if (cls == float.class || cls ==  Float.class)
			return true;
		else if (cls == double.class || cls ==  Double.class)
			return true;
		else if (cls == String.class)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns Object for a non-parameterized type and throws RuntimeException for an index outside
	 * the type-argument list.
	 */
	public static Class<?> getFieldGenericType(Field f, int index) {
		Type genericType = f.getGenericType();
		Class<?> cls = Object.class;
		if (genericType instanceof ParameterizedType) {
			ParameterizedType aType = (ParameterizedType) genericType;
			Type[] fieldArgTypes = aType.getActualTypeArguments();

			if (index < fieldArgTypes.length && index >= 0) {
				cls = (Class<?>) fieldArgTypes[index];
			} else {
				throw new RuntimeException("");
			}
		}

		return cls;
	}
	
	/**
	 * 判断是否是数字并且位数是否正确
	 * 
	 * @param mobiles
	 * @param num
	 * @return
	 */
	public static boolean isNumberNO(String mobiles,int num) {
		// num sets the most leading digits allowed; with num 3, "12.5" and "123" match while
		// "1234" does not.
		Pattern p = Pattern.compile("^\\d{1,"+num+"}+(.[0-9]{1,2})?$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	
	public static boolean isUserNO(String mobiles) {
		// Only letters and digits, with at least one of each: "ab12" passes, while "abcd", "1234"
		// and the empty string fail.
		Pattern p = Pattern.compile("^[a-zA-Z0-9]*(([a-zA-Z]+[0-9]+)|([0-9]+[a-zA-Z]+))[a-zA-Z0-9]*$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	
	/**
	 * 判断是否是数字并且位数是否正确
	 * 
	 * @param mobiles
	 * @param num
	 * @return
	 */
	public static boolean isNumberdNO(String mobiles,int num) {
		// Digits only, one up to num of them; with num 6, "123456" passes while "1234567" and ""
		// fail.
		Pattern p = Pattern.compile("^\\d{1,"+num+"}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	
	/**
	 * 判断是否是中文
	 * 
	 * @param mobiles
	 * @return
	 */
	public static boolean isChineseNO(String mobiles) {
		// Because of *, the empty string also matches.
		Pattern p = Pattern.compile("^[\u4e00-\u9fa5]*$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	
	/**
	 * 判断是否是车牌号
	 * 
	 * @param mobiles
	 * @return
	 */
	public static boolean isPlatesNO(String mobiles) {
		// matches() needs the whole upper-cased text to be seven characters: one CJK character,
		// one letter, then five letters, digits or underscores.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{5}");
		Matcher m = p.matcher(mobiles.toUpperCase());
		return m.matches();
	}
	
	/**
	 * 判断是否是身份证号
	 * 
	 * @param mobiles
	 * @return
	 */
	public static boolean isId(String mobiles) {
		// Accepts 15 or 18 characters: 14 or 17 digits followed by a final digit or x/X.
		Pattern p = Pattern.compile("^(\\d{14}|\\d{17})(\\d|[xX])$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	public static boolean isEmail(String email) {
		if (email == null || "".equals(email))
			return false;
		Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		Matcher mc = pattern.matcher(email);
		return mc.matches();
	}

	public static boolean isFax(String faxString) {
		boolean bool = false;
		
		if(StringUtils.isEmpty(faxString)){
			return bool;
		}
		
		// Optional prefix of country code and 0-led area code each ending in -, then a 7 or 8
		// digit number and an optional -NNNN extension; "010-12345678" matches.
		Pattern pattern = Pattern
				.compile("^(([0\\+]\\d{2,3}-)?(0\\d{2,3})-)?(\\d{7,8})(-(\\d{4}))?$");
		Matcher mc = pattern.matcher(faxString);
		bool = mc.matches();
		return bool;
	}
	
	/**
	 * Each call builds a new options object cached in memory and on disc, decoded as RGB_565,
	 * showing defaultDrawable while loading, for an empty URI and on failure.
	 */
	public synchronized static DisplayImageOptions getDisplayImageOptions(int defaultDrawable) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)  
		.showImageOnLoading(defaultDrawable)
		.showImageForEmptyUri(defaultDrawable)
		.showImageOnFail(defaultDrawable)
		.build();
		return options;
	}
	
	/**
	 * 是否是运单号
	 * @param rationNumber
	 * @return
	 */
	public static boolean isRationNumber(String rationNumber) {
		boolean bool = false;
		if (StringUtils.isEmpty(rationNumber)
				|| (rationNumber.length() < 15 && rationNumber.length() > 18)) {
			return bool;
		}
		// Six digits then 9 to 12 letters, digits or hyphens, so a match is 15 to 18 characters
		// long; "123456ABCDEFGHI" passes.
		Pattern p = Pattern.compile("^(\\d{6}[a-zA-Z0-9\\-]{9,12})");
		Matcher m = p.matcher(rationNumber);
		bool = m.matches();
		return bool;
	}
	
}
