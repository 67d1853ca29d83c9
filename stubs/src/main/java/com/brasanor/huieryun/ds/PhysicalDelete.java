/* Stand-in for the maker's framework: the MyBatis-Plus statement behind BaseMapper.physicalDelete. */
package com.brasanor.huieryun.ds;

import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlSource;

import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.metadata.TableInfo;

public class PhysicalDelete extends AbstractMethod {

    public PhysicalDelete() {
        super("physicalDelete");
    }

    @Override
    public MappedStatement injectMappedStatement(Class<?> mapperClass, Class<?> modelClass, TableInfo tableInfo) {
        String sql = "<script>DELETE FROM " + tableInfo.getTableName()
                + "<if test=\"ew != null and ew.sqlSegment != null and ew.sqlSegment != ''\"> WHERE ${ew.sqlSegment}</if>"
                + "</script>";
        SqlSource sqlSource = languageDriver.createSqlSource(configuration, sql, modelClass);
        return addDeleteMappedStatement(mapperClass, methodName, sqlSource);
    }
}
