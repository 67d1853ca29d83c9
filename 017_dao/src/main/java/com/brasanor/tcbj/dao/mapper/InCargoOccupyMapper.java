/*
 * Mapper for InCargoOccupyEo rows. It adds list queries to BaseMapper's inherited operations,
 * filtered by code lists, a shop code, order numbers or source numbers.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.brasanor.tcbj.dao.eo.InCargoOccupyEo;
import com.brasanor.tcbj.dao.vo.CargoOccupyVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InCargoOccupyMapper extends BaseMapper<InCargoOccupyEo> {

    /**
     * The single unannotated CargoOccupyVo has its properties read directly by name in the
     * statement, and it returns entity rows.
     */
    List<InCargoOccupyEo> selectCargoOccupy(CargoOccupyVo vo);

    List<OrderOccupyItemRespDto> selectTradeList(@Param("codes") List<String> codes,@Param("shopCode") String shopCode);

    /**
     * Filters on two separate lists, bound as orders and codes. It returns the same row type as
     * selectTradeList.
     */
    List<OrderOccupyItemRespDto> selectInventoryPreemption(@Param("orders") List<String> orders,@Param("codes") List<String> codes);

    List<InCargoOccupyEo> statCargoOccupy(@Param("codes") List<String> codes,@Param("shopCode") String shopCode);

    List<PreemptSourceNoRespDto> queryPreemptSourceNo(@Param("sourceNoList") List<String> sourceNoList);

}
