/*
 * Spring service over the generic base with the cargo occupy entity, forwarding occupy lookups,
 * trade and preemption item lists, occupy statistics and source number lookups to one injected
 * mapper. Most methods filter by a list of cargo codes, order numbers or occupy codes, some with a
 * shop or department code as well, and each returns the mapper's list unchanged.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.response.OrderOccupyItemRespDto;
import com.brasanor.tcbj.api.dto.response.PreemptSourceNoRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InCargoOccupyEo;
import com.brasanor.tcbj.dao.mapper.InCargoOccupyMapper;
import com.brasanor.tcbj.dao.vo.CargoOccupyVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InCargoOccupyDas extends AbstractBaseDas<InCargoOccupyEo, String> {

    /**
     * The field name differs from its type name; it is the only mapper these methods call.
     */
    @Resource
    private InCargoOccupyMapper cargoOccupyMapper;

    public List<InCargoOccupyEo> selectCargoOccupy(CargoOccupyVo cargoOccupyVo) {
        return cargoOccupyMapper.selectCargoOccupy(cargoOccupyVo);
    }

    public List<OrderOccupyItemRespDto> selectTradeList(List<String> cargoCodes, String shopCode) {
        return cargoOccupyMapper.selectTradeList(cargoCodes, shopCode);
    }

    public List<OrderOccupyItemRespDto> selectInventoryPreemption(List<String> orderNoList, List<String> departmentCodes) {
        return cargoOccupyMapper.selectInventoryPreemption(orderNoList, departmentCodes);
    }

    /**
     * 统计已被占用的库存
     */
    public List<InCargoOccupyEo> statCargoOccupy(List<String> cargoCodes, String shopCode) {
        return cargoOccupyMapper.statCargoOccupy(cargoCodes, shopCode);
    }

    public List<PreemptSourceNoRespDto> queryPreemptSourceNo(List<String> occupyCodes) {
        return cargoOccupyMapper.queryPreemptSourceNo(occupyCodes);
    }
}
