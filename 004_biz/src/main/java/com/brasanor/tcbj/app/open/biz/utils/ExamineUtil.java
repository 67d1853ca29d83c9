/*
 * Checks required fields by reflection. Each field declared on the object's own class is read
 * through its JavaBean getter. A requested field whose value is null, or whose text is null,
 * raises a BizException naming the field and its ApiModelProperty value.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;

import io.swagger.annotations.ApiModelProperty;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 参数校验工具
 */
public class ExamineUtil {

  private static final Logger logger = LoggerFactory.getLogger(ExamineUtil.class);

  /**
   * 输入必要字段参数校验
   *
   * @param object 待校验对象
   * @param field  必填字段名
   * @param <T>    对象类型
   * @throws Exception 反射读取字段失败时抛出
   */
  public static <T> void parameterCheck(T object , String... field)throws Exception{

    Field[] fields=object.getClass().getDeclaredFields();

    for(int i=0;i<fields.length;i++){

      ApiModelProperty amp = fields[i].getAnnotation(ApiModelProperty.class);

      String name = fields[i].getName();
      // Every declared field needs a matching getter, because a descriptor is built for all
      // fields, not only the requested ones; inherited fields are never visited.
      PropertyDescriptor pd = new PropertyDescriptor(name,object.getClass());

      Method getMethod = pd.getReadMethod();

      Object value = getMethod.invoke(object);

      for (String s : field) {

        // Matching is by substring, so a requested name of userName also selects a field called
        // name.
        if(s.indexOf(pd.getName())!=-1){
          if(null == value || "null".equals(value.toString())){
            logger.info("============》 校验异常！{}",pd.getName() + " [ "+amp.value() + " ] " + "为空！");
            throw new BizException(pd.getName() + " [ "+amp.value() + " ] " + "为空！");
          }
        }
      }
    }
  }
}
