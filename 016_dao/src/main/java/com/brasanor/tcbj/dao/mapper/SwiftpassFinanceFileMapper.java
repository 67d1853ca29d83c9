/*
 * Mapper for SwiftpassFinanceFileEo that adds a lookup of a file record by its bill date.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SwiftpassFinanceFileMapper extends BaseMapper<SwiftpassFinanceFileEo> {
    /**
     * Matches only rows with dr = 0 and the given bill_date. Because the method returns one
     * object, MyBatis returns null when no row matches and throws when more than one does.
     */
    @Select("<script>select id,code,store_code,app_code,partner_code,pay_type,bill_date,file_status,file_uri "
            + "from st_swiftpass_finance_file where dr = 0 and bill_date = #{billDate}</script>")
    SwiftpassFinanceFileEo queryByBillDate(@Param("billDate") String billDate);
}
