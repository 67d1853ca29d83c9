/*
 * Copies security-information rows of one EAS sale order into SECURITY_INFORMATION_WZWMS, stamping
 * them with platform order and customer data.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.das.SyncViewVo;
import com.brasanor.tcbj.app.open.dao.eo.StringCodeEo;

import org.apache.ibatis.annotations.Insert;

/**
 * <p>
 * 防窜参数 Mapper 接口
 * </p>
 *
 */
public interface StringCodeMapper extends BaseMapper<StringCodeEo> {

    /**
     * One row is inserted for each WMS_SECURITY_INFORMATION row whose Eas_Code equals
     * easSaleOrderNo, and none when nothing matches. Eas_Code is replaced by platformOrderNo, the
     * customer name and code come from the vo, and Status is fixed to '0'.
     */
    @Insert("insert into SECURITY_INFORMATION_WZWMS(id,identification,Out_Bound_Date,Eas_Code,Anti_Fake_Code,Customer_Name,customer_code,Identification2,Brandid,Serialno,Status,Salechannels)\n" +
            "select id,identification,Out_Bound_Date,#{platformOrderNo},Anti_Fake_Code,#{customerName},#{customerCode},Identification2,Brandid,Serialno,'0' Status,Salechannels\n" +
            "from WMS_SECURITY_INFORMATION where Eas_Code=#{easSaleOrderNo}")
    void syncView(SyncViewVo syncViewVo);
}
