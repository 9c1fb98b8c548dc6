/*
 * Carries one period's chart rows plus its summed amount and entry count.
 */
package com.drasaren.rqz.TuBiao;

import java.util.HashMap;
import java.util.List;

public class TuBiaoCalcResult {
    public List<HashMap<String,Object>> mapList;
    public int zongJiEr = 0;
    public int zongBiShu= 0;
}
