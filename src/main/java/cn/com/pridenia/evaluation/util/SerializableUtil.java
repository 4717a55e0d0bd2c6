/*
 * Turns objects and lists into Base64 text with Java serialization and back. list2String pairs
 * with string2List, and obj2Str with str2Obj. Everything written must be Serializable, and reading
 * needs the same classes on the classpath.
 */
package cn.com.pridenia.evaluation.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class SerializableUtil {

    /**
     * The list and every element must be Serializable, or writeObject throws
     * NotSerializableException. The Base64.DEFAULT output may contain line breaks, which decoding
     * with DEFAULT accepts.
     */
    public static <E> String list2String(List<E> list) throws IOException {

        // 实例化一个ByteArrayOutputStream
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // 实例化一个对象输出流
        ObjectOutputStream out = new ObjectOutputStream(bos);

        // 将对象按照对象输出流规则输出
        out.writeObject(list);

        // base64编码
        String str = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));

        out.close();
        return str;
    }

    public static String obj2Str(Object obj) throws IOException {

        if (obj == null
        ) { // 如果对象为空直接返回空字符串
            // A null object yields an empty string instead of Base64 text.
            return "";
        }

        // 实例化一个ByteArrayOutputStream
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // 实例化一个对象输出流
        ObjectOutputStream out = new ObjectOutputStream(bos);

        // 将对象按照对象输出流规则输出
        out.writeObject(obj);

        // base64编码
        String str = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));

        out.close();
        return str;
    }

    /**
     * Base64-decodes the text and reads one object back. An unknown class is printed and null
     * returned, while corrupt data surfaces as an IOException; the stream is closed in every case.
     */
    public static Object str2Obj(String str) throws IOException {
        // base64解码
        byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);

        // 实例化一个ByteArrayInputStream
        ByteArrayInputStream bos = new ByteArrayInputStream(decode);

        // 实例化一个对象输入流
        ObjectInputStream objectInputStream= new ObjectInputStream(bos);

        Object obj =null;
        try{
            obj=objectInputStream.readObject();

        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }finally {
            objectInputStream.close();
        }
        return obj;

    }

    public static <E> List<E> string2List(String str) throws StreamCorruptedException,
            IOException {

        // base64解码
        byte[] decode = Base64.decode(str.getBytes(), Base64.DEFAULT);

        // 实例化一个ByteArrayInputStream
        ByteArrayInputStream bos = new ByteArrayInputStream(decode);

        // 实例化一个对象输入流
        ObjectInputStream in = new ObjectInputStream(bos);

        List<E> list = null;
        try {
            // The cast is unchecked, so element types are only checked when elements are used. A
            // missing class gives null.
            list = (List<E>) in.readObject();
        } catch (ClassNotFoundException e) {
            list = null;
            e.printStackTrace();
        }

        return list;
    }
}
