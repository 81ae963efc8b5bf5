// Stand-in for the UI framework com.mdx.framework (not served by any registry): the area tree
// (province, city, district) a DataSelectDialog picks from; "不限" (any) heads each level.
package com.mdx.framework.utility.commons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressChoose {
	public static final String ANY = "不限";
	// province:city/district,district;city/district...|province:...
	private static final String DATA = "北京:北京/东城区,西城区,朝阳区,海淀区,丰台区|上海:上海/黄浦区,徐汇区,长宁区,静安区,浦东新区|天津:天津/和平区,河东区,河西区,南开区|重庆:重庆/渝中区,江北区,南岸区,沙坪坝区"
			+ "|广东:广州/越秀区,天河区,海珠区,白云区;深圳/福田区,罗湖区,南山区,宝安区;东莞;佛山|浙江:杭州/上城区,西湖区,拱墅区,滨江区;宁波;温州|江苏:南京/玄武区,秦淮区,鼓楼区;苏州;无锡"
			+ "|山东:济南;青岛;烟台|河南:郑州;洛阳|河北:石家庄;保定|湖北:武汉;宜昌|湖南:长沙;株洲|四川:成都;绵阳|福建:福州;厦门|安徽:合肥;芜湖|江西:南昌;九江"
			+ "|陕西:西安;宝鸡|山西:太原;大同|辽宁:沈阳;大连|吉林:长春;吉林|黑龙江:哈尔滨;大庆|云南:昆明;大理|贵州:贵阳;遵义|广西:南宁;桂林|海南:海口;三亚"
			+ "|甘肃:兰州|青海:西宁|宁夏:银川|新疆:乌鲁木齐|西藏:拉萨|内蒙古:呼和浩特;包头|香港:香港|澳门:澳门|台湾:台北;高雄";

	/** The names under the given parents (none: provinces), ANY first. */
	public List<String> getList(String... parents) {
		List<String> r = new ArrayList<String>();
		r.add(ANY);
		String[] level = DATA.split("\\|");
		for (int depth = 0; ; depth++) {
			String sep = depth == 0 ? ":" : "/";
			if (depth == parents.length) {
				for (String e : level) r.add(e.split(sep)[0]);
				return r;
			}
			String[] next = null;
			for (String e : level) {
				String[] kv = e.split(sep, 2);
				if (kv[0].equals(parents[depth]) && kv.length > 1) next = kv[1].split(depth == 0 ? ";" : ",");
			}
			if (next == null) return r;
			level = next;
			if (depth == 1) {
				r.addAll(Arrays.asList(level));
				return r;
			}
		}
	}
}
