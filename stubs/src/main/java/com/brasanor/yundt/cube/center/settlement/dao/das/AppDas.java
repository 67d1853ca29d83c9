package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;

/** Stand-in for a data access service of the platform's payment data (outside code); answered by the centers' stand-in. */
public interface AppDas {

    AppEo selectByLogicKey(String code);
}
