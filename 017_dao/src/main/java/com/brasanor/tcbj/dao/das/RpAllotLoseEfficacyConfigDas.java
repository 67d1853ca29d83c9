package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.RpAllotLoseEfficacyConfigEo;

import org.springframework.stereotype.Service;

/**
* 调拨 - 原单失效策略_Das
*/
@Service
public class RpAllotLoseEfficacyConfigDas extends AbstractBaseDas<RpAllotLoseEfficacyConfigEo, String> {

}
