package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinInsuranceSettingsEo;

import org.springframework.stereotype.Service;

/**
 *
 * @ClassName: FinInsuranceSettingsDas
 */
@Service
public class FinInsuranceSettingsDas extends AbstractBaseDas<FinInsuranceSettingsEo, String> {

}
