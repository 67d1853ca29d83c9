package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ShopEo;
import com.brasanor.tcbj.dao.vo.ReportShopVo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>店铺（作战单元）Mapper接口</p>
 *
 */
public interface ShopMapper extends BaseMapper<ShopEo> {
    /**
     * 根据组织id查询店铺
     * @param orgIds
     * @return
     */
    List<ReportShopVo> queryShopByOrgId(@Param("orgIds")Set<Long>orgIds);
}
