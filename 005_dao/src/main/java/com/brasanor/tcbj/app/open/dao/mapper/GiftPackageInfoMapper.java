/*
 * Gift package information for sales outbound orders. Beyond the inherited base operations, this
 * marks rows as deleted by order number, setting the dr flag from 0 to 1 instead of removing them.
 */
package com.brasanor.tcbj.app.open.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.app.open.dao.eo.GiftPackageInfoEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 销售出库单礼包信息查询 Mapper 接口
 */
public interface GiftPackageInfoMapper extends BaseMapper<GiftPackageInfoEo> {

    /**
     * Only rows still at dr = 0 are changed, so repeating the call leaves already-deleted rows
     * untouched. Each order number is bound as a separate parameter in the IN list.
     */
    @Update("<script>update " +
            "        op_gift_package_info " +
            "        set " +
            "        dr = 1 " +
            "        where " +
            "        dr = 0 " +
            "        and order_no in " +
            "        <foreach collection=\"orderNoList\" item=\"orderNo\" open=\"(\" separator=\",\" close=\")\"> " +
            "            #{orderNo} " +
            "        </foreach></script>")
    void deleteByOrderNo(@Param("orderNoList") List<String> orderNoList);
}
