/*
 * Lets Retrofit return the raw body text for String results. Retrofit tries factories in order and
 * Gson would try to parse a String result as JSON, so this factory must be registered ahead of
 * Gson.
 */
package com.dortatia.migrate.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 只处理 String 类型的响应体，其余类型交给后面的转换器
 */
public class StringConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only an exact String type matches; the whole body is read into memory. Returning null
        // passes every other type on to the next factory.
        if (type == String.class) {
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return null;
    }
}
