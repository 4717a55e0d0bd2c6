/*
 * Persists serializable objects as strings in one SharedPreferences file and keeps a process-wide
 * in-memory copy for values stored under Key constants. initSharedPreference must run once before
 * getInstance or any static helper, since those all go through the singleton and would otherwise
 * hit a null instance. Writes go through SerializableUtil to a string and then to the preferences,
 * while reads try the cache before deserializing. The static save/get pairs for user, tag root and
 * teaching material are typed wrappers over putValue and getBykey.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.pridenia.evaluation.javabean.TagRoot;
import cn.com.pridenia.evaluation.javabean.TeachingMaterial;
import cn.com.pridenia.evaluation.javabean.User;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.Map;

public class SharedPreUtil<T>
{

	public enum Key
	{
		USER_INFO, KEYBOARD_TYPE, OPTION_PRODUCE, OPTION_CONSUME, TAG_ROOT, TAG_TEACHINGMATERIAL, PHONE
	}

	private static SharedPreUtil s_SharedPreUtil = null;
	/**
	 * Static, so it is shared by every instance; only putValue, getBykey and deleteByKey change
	 * it, and all of them lock on the instance.
	 */
	private static Map<Key, Object> cacheMap = new HashMap<Key, Object>();
	private SharedPreferences msp;

	/**
	 * Only the first call builds the instance, so later calls with another Context keep the
	 * preferences opened by the first.
	 */
	public synchronized static void initSharedPreference(Context context)
	{
		if (s_SharedPreUtil == null)
			s_SharedPreUtil = new SharedPreUtil(context);
	}
	//返回单例对象，如果未调用initSharedPreference方法则返回null
	public synchronized static SharedPreUtil getInstance()
	{
		return s_SharedPreUtil;
	}

	public SharedPreUtil(Context context)
	{
		msp = context.getSharedPreferences("SharedPreUtil",
				Context.MODE_APPEND);
	}

	 public SharedPreferences getSharedPref(){
	 	return msp;
	 }

	public synchronized void putValue(Key key, T t)
	{
		SharedPreferences.Editor editor = msp.edit();
		// If serialization fails, the empty string is stored, and getBykey and getString read it
		// back as null.
		String str = "";
		try
		{
			str = SerializableUtil.obj2Str(t);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		editor.putString(key.toString(), str);
		cacheMap.put(key, t);
		// apply writes to disk asynchronously, but the cache is already updated, so reads in this
		// process see the new value at once.
		editor.apply();
	}

	public synchronized void putString(String key, T t)
	{
		SharedPreferences.Editor editor = msp.edit();
		String str = "";
		try
		{
			str = SerializableUtil.obj2Str(t);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		editor.putString(key, str);
		// Unlike putValue, this commits synchronously and leaves cacheMap untouched.
		editor.commit();
	}

	public synchronized T getString(String key)
	{
		T obj = (T) cacheMap.get(key);
		if (obj != null) return obj;
		// The result is deserialized on each call and is never added to the cache.
		String vo = msp.getString(key, null);
		if (vo == null || vo.equals(""))
		{
			return null;
		}
		try
		{
			return (T) SerializableUtil.str2Obj(vo);
		}
		catch (StreamCorruptedException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public synchronized T getBykey(Key key)
	{
		T obj = (T) cacheMap.get(key);
		if (obj != null) return obj;
		String vo = msp.getString(key.toString(),null);
		if (vo == null || vo.equals(""))
		{
			return null;
		}
		try
		{
			obj = (T) SerializableUtil.str2Obj(vo);
			// Caching here means a later read under the same key skips deserialization.
			cacheMap.put(key, obj);
			return obj;
		}
		catch (StreamCorruptedException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	public synchronized void deleteByKey(Key key)
	{
		SharedPreferences.Editor editor = msp.edit();
		// A null string removes the preference entry, so a later getBykey misses both cache and
		// storage and returns null.
		editor.putString(key.toString(), null);
		cacheMap.remove(key);
		editor.apply();
	}

	public static void saveUser(User t)
	{
		// Hands the user to CacheUtil before writing it under USER_INFO.
		CacheUtil.saveUser(t);
		getInstance().putValue(Key.USER_INFO, t);
	}

	public static User getUser()
	{
		// A cached user is returned without deserialization.
		User user;
		// The cache is read under the instance lock, so this cannot interleave with a synchronized
		// putValue or deleteByKey.
		synchronized (getInstance()) { user = (User) cacheMap.get(Key.USER_INFO); }
		if (user != null) return user;
		return (User) getInstance().getBykey(Key.USER_INFO);
	}

	public void deleteValue(String key)
	{
		SharedPreferences.Editor editor = msp.edit();
		// Only the stored entry is removed, and any cacheMap entry is left in place.
		editor.remove(key);
		editor.apply();
	}

	public static void saveTagRoot(TagRoot tagRoot)
	{
		getInstance().putValue(Key.TAG_ROOT, tagRoot);
	}

	public static TagRoot getTagRoot()
	{
		TagRoot tagRoot;
		synchronized (getInstance()) { tagRoot = (TagRoot) cacheMap.get(Key.TAG_ROOT); }
		if (tagRoot != null) return tagRoot;
		return (TagRoot) getInstance().getBykey(Key.TAG_ROOT);
	}

	/**
	 * 教材保存
	 * @param teachingMaterial
     */
	public static void saveTeachingMaterial(TeachingMaterial teachingMaterial){
		getInstance().putValue(Key.TAG_TEACHINGMATERIAL,teachingMaterial);
	}
	public static TeachingMaterial getTeachingMaterial(){
		TeachingMaterial teachingMaterial;
		synchronized (getInstance()) { teachingMaterial=(TeachingMaterial)cacheMap.get(Key.TAG_TEACHINGMATERIAL); }
		if(teachingMaterial != null)
			return teachingMaterial;
		return (TeachingMaterial)getInstance().getBykey(Key.TAG_TEACHINGMATERIAL);
	}

}
