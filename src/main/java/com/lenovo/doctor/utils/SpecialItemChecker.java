/*
 * Keeps the checked state of special check projects consistent with linkage rules from
 * DiagnosisCache, where each Rule ties a project (YZMLMXID) to a group (ZH) with a code (KZ).
 * setItemChecked first refuses a project whose "8"/"9" groups have no checked "2" member. It then
 * has propagateCheck update the other members of the project's "0"/"1"/"2" groups by each member's
 * code, recursing where state changes. State lives in the caller's checkedMap, keyed by index into
 * projects, and in ZSSL/XSSL counts on the projects.
 */
package com.lenovo.doctor.utils;

import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.domain.SpecialItems;
import com.lenovo.doctor.domain.SpecialItems.Rule;
import com.lenovo.doctor.domain.SpecialProject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 特殊项目 检查的选择检查的联动处理类
 * 
 */
public class SpecialItemChecker {

	private List<Rule> rules;
	/** 检查项目的check状态记录于此 */
	private HashMap<Integer, Boolean> checkedMap;
	/** 检查项目 */
	private List<SpecialProject> projects;

	/**
	 * @param checkedMap 检查项目索引与选中状态的对应关系
	 * @param projects 检查项目
	 * */
	public SpecialItemChecker(HashMap<Integer, Boolean> checkedMap,
			List<SpecialProject> projects) {
		// checkedMap and projects are kept by reference, so every put and setter below changes the
		// caller's objects.
		this.rules = DiagnosisCache.getSpecialItems().getKzxx();
		this.checkedMap = checkedMap;
		this.projects = projects;
	}

	/**
	 * 设置项目check
	 * 
	 * @param project
	 * @param checked
	 */
	public void setItemChecked(SpecialProject project, boolean checked) {

		// Runs for both checking and unchecking: with linked "8"/"9" groups but no checked "2"
		// member, the project is forced unchecked, XSSL is reset to SL, and nothing propagates.
		List<Rule> checkRules = getLinkedRules(project.getYZMLMXID());
		if (checkRules.size() > 0 && !hasCheckedMutex(checkRules)) {
			CommonUtils.showToast("该项不能独立选择", false);
			int index = indexOfProject(project.getYZMLMXID());
			checkedMap.put(index, false);
			project.setXSSL(project.getSL());
			return;
		}

		propagateCheck(project, checked, "-1");
	}

	/**
	 * 在项目项目 -> 集合 -> 集合2 获取项目以外的所有集合
	 * 
	 * @param projectID
	 * @return
	 */
	private List<Rule> getLinkedRules(String projectID) {

		List<Rule> linkedCodes = new ArrayList<SpecialItems.Rule>();

		for (int i = 0; i < rules.size(); i++) {

			if (rules.get(i).getYZMLMXID().equals(projectID)) {

				if ("8".equals(rules.get(i).getKZ())
						|| "9".equals(rules.get(i).getKZ())) {
					linkedCodes.addAll(findRulesByCode(rules.get(i).getZH()));
				}
			}

		}

		return linkedCodes;
	}

	/**
	 * 获取组号的项目集合
	 * 
	 * @param groupCode
	 * @return
	 */
	private List<Rule> findRulesByCode(String groupCode) {

		List<Rule> linkedCodes = new ArrayList<SpecialItems.Rule>();

		boolean flag = false;

		// Returns only the first contiguous run of rules with this code, because after a match the
		// next non-match ends the scan. For codes A,B,B,C,B and group B, only the two adjacent B
		// rules come back, so a group's rules must sit together.
		for (int j = 0; j < rules.size(); j++) {

			if (groupCode.equals(rules.get(j).getZH())) {
				linkedCodes.add(rules.get(j));
				flag = true;
			} else if (flag) {
				return linkedCodes;
			}

		}

		return linkedCodes;
	}

	/**
	 * 查看规则中的项目是否有处于选中状态的
	 * 
	 * @param checkRules
	 * @return
	 */
	private boolean hasCheckedMutex(List<Rule> checkRules) {

		for (int i = 0; i < checkRules.size(); i++) {

			if ("2".equals(checkRules.get(i).getKZ())) {

				int index = indexOfProject(checkRules.get(i).getYZMLMXID());
				// get unboxes to boolean, so every project named by a rule must be in projects and
				// have an entry in checkedMap, or this throws.
				if (checkedMap.get(index)) {
					return true;
				}
			}

		}
		return false;

	}

	/**
	 * 返回检查项的保存记录的索引
	 * 
	 * @param yzmlmxid
	 * @return
	 */
	private int indexOfProject(String yzmlmxid) {

		for (int index = 0; index < projects.size(); index++) {

			if (yzmlmxid.equals(projects.get(index).getYZMLMXID())) {
				return index;
			}

		}
		return -1;
	}

	/**
	 * 向关联项目传播选中或移除
	 * 
	 * @param project
	 *            改变选中状态的项目
	 * @param doCheck
	 * @param postCode
	 */
	private void propagateCheck(SpecialProject project, boolean doCheck,
			String postCode) {

		List<Rule> rules = findRulesByProject(project.getYZMLMXID());

		for (int i = 0; i < rules.size(); i++) {

			if ("2".equals(rules.get(i).getKZ())
					|| "1".equals(rules.get(i).getKZ())
					|| "0".equals(rules.get(i).getKZ())) {

				List<Rule> ruleList = findRulesByCode(rules.get(i).getZH());
				for (int j = 0; j < ruleList.size(); j++) {

					// Every rule in ruleList shares one ZH, so this skips the whole group the
					// change arrived from, plus the project's own entry.
					if (!postCode.equals(ruleList.get(j).getZH())
							&& !project.getYZMLMXID().equals(
									ruleList.get(j).getYZMLMXID())) {

						int linkedIndex = indexOfProject(ruleList.get(j)
								.getYZMLMXID());
						SpecialProject item = projects.get(linkedIndex);

						boolean preStatus = checkedMap.get(linkedIndex);
						// An empty KZ returns from the whole call, leaving later members and
						// groups untouched; a non-numeric KZ makes parseInt throw.
						if (ruleList.get(j).getKZ().isEmpty()) {
							return;
						}
						int KZ = Integer.parseInt(ruleList.get(j).getKZ());
						// Codes without a case, such as 2, leave the member unchanged.
						switch (KZ) {
						// Exclusion acts only when checking: a checked member is unchecked and the
						// change spreads on from it.
						case 0: // 互斥
							if (doCheck && checkedMap.get(linkedIndex)) {
								checkedMap.put(linkedIndex, false);
								propagateCheck(item, false, ruleList.get(j)
										.getZH());
							}

							break;

						case 1: // 关联项目一起移除or选中
							if (checkedMap.get(linkedIndex) != doCheck) {
								checkedMap.put(linkedIndex, doCheck);
								propagateCheck(item, doCheck, ruleList.get(j)
										.getZH());
							}
							break;

						// Checking adds to the member's count and always recurses. Unchecking
						// clears it when no other "2" member of its "5" groups is checked, and
						// otherwise subtracts; preStatus limits recursion to a real state change.
						case 5: // 数量之和

							if (doCheck) {

								addQuantity(linkedIndex, rules.get(i).getZH(),
										project.getYZMLMXID(), ruleList);

								SpecialProject entity = projects
										.get(linkedIndex);
								propagateCheck(entity, doCheck, ruleList.get(j)
										.getZH());
							} else {

								if (countActiveLinks(item, "5") <= 0) {
									checkedMap.put(linkedIndex, doCheck);
									item.setZSSL("0");
									item.setXSSL(item.getSL());

								} else {

									subtractQuantity(item, rules.get(i).getZH(),
											project.getYZMLMXID(), ruleList);
								}

								if (preStatus != checkedMap.get(linkedIndex)) {
									propagateCheck(projects.get(linkedIndex),
											doCheck, ruleList.get(j).getZH());
								}
							}
							break;

						// Only unchecking acts: the member is cleared and XSSL reset when no other
						// "2" member of its "8" groups is checked.
						case 8: // 取消选中时：没有其他选中的关联项目，则取消该项目
							if (!doCheck) {
								if (countActiveLinks(item, "8") <= 0) {
									checkedMap.put(linkedIndex, doCheck);
									item.setXSSL(item.getSL());
								}
							}
							break;

						// Checking always checks the member; unchecking clears it only when no
						// other "2" member of its "9" groups is checked.
						case 9: // 关联项目选中时，勾选关联项;
							if (!doCheck
									&& countActiveLinks(projects
											.get(linkedIndex), "9") <= 0) {

								checkedMap.put(linkedIndex, doCheck);
							}

							if (doCheck) {
								checkedMap.put(linkedIndex, doCheck);
							}
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * 检查项向下传播时 若其没有与之互斥项目的检查,数量向上传播，关联项目是否需要检查
	 * 
	 * @param linkedIndex
	 * @param groupCode
	 * @param checkedProject
	 * @param ruleList
	 */
	private void addQuantity(int linkedIndex, String groupCode,
			String checkedProject, List<Rule> ruleList) {

		// Only the first checked "2" member other than checkedProject decides: it blocks the count
		// change unless hasSharedGroup finds a common "0" group.
		boolean flag = false;
		// 组内没有互斥项被选中，可改变数值
		for (int k = 0; k < ruleList.size(); k++) {

			// 发现互斥了
			if ("2".equals(ruleList.get(k).getKZ())
					&& !checkedProject.equals(ruleList.get(k).getYZMLMXID())) {

				int index = indexOfProject(ruleList.get(k).getYZMLMXID());
				if (checkedMap.get(index)) {
					if (!hasSharedGroup(checkedProject, ruleList.get(k)
							.getYZMLMXID())) {

						flag = true;
					}

					break;
				}
			}
		}
		if (!flag) {

			// Adds the linked project's own SL to ZSSL and copies the total to XSSL. Example: ZSSL
			// "0" with SL "2" gives "2", and a second add gives "4".
			SpecialProject specialProject = projects.get(linkedIndex);
			int zSLInt = Integer.parseInt(specialProject.getZSSL())
					+ Integer.parseInt(specialProject.getSL());
			specialProject.setZSSL(zSLInt + "");
			specialProject.setXSSL(specialProject.getZSSL());
		}

		// The project ends up checked even when its count was blocked.
		if (!checkedMap.get(linkedIndex)) {
			checkedMap.put(linkedIndex, true);
		}

	}

	/**
	 * 两数量之和的项目若 在同一组可共享数值
	 * 
	 * @param project1
	 * @param project2
	 * @return
	 */
	private boolean hasSharedGroup(String project1, String project2) {

		List<Rule> rules1 = findRulesByProject(project1);
		List<Rule> rules2 = findRulesByProject(project2);

		for (int i1 = 0; i1 < rules1.size(); i1++) {
			if ("0".equals(rules1.get(i1).getKZ())) {
				for (int i2 = 0; i2 < rules2.size(); i2++) {
					if ("0".equals(rules2.get(i2).getKZ())) {
						if (rules1.get(i1).getZH()
								.equals(rules2.get(i2).getZH())) {
							return true;
						}
					}
				}

			}
		}
		return false;
	}

	/**
	 * Counts checked "2" members other than the project across its groups coded linkCode; a member
	 * found in two such groups counts twice.
	 */
	private int countActiveLinks(SpecialProject project, String linkCode) {

		List<Rule> zhRules = findRulesByProject(project
				.getYZMLMXID());

		// 相关项目集合数据
		List<Rule> linedRules = new ArrayList<SpecialItems.Rule>();
		for (int index = 0; index < zhRules.size(); index++) {
			if (linkCode.equals(zhRules.get(index).getKZ())) {
				linedRules.addAll(findRulesByCode(zhRules.get(index).getZH()));
			}
		}

		int count = 0;
		for (int i = 0; i < linedRules.size(); i++) {
			if (!project.getYZMLMXID().equals(
					linedRules.get(i).getYZMLMXID())) {
				if ("2".equals(linedRules.get(i).getKZ())) {
					int index = indexOfProject(linedRules.get(i)
							.getYZMLMXID());
					if (checkedMap.get(index)) {
						count++;
					}
				}
			}
		}

		return count;
	}

	/**
	 * 取消数量，同一组内无互斥时执行，负向传递标记关系
	 * 
	 * @param project
	 * @param groupCode
	 * @param checkedProject
	 * @param ruleList
	 */
	private void subtractQuantity(SpecialProject project,
			String groupCode, String checkedProject, List<Rule> ruleList) {

		boolean flag = false;

		// 同一组内无互斥时执行, 没有与自己互斥的项目
		for (int k = 0; k < ruleList.size(); k++) {
			if ("2".equals(ruleList.get(k).getKZ())
					&& !checkedProject.equals(ruleList.get(k).getYZMLMXID())) {

				int index = indexOfProject(ruleList.get(k).getYZMLMXID());
				// 发现互斥了
				if (checkedMap.get(index)) {
					if (!hasSharedGroup(checkedProject, ruleList.get(k)
							.getYZMLMXID())) {
						flag = true;
					}

					break;
				}
			}
		}
		if (!flag) {

			// Example: ZSSL "4" with SL "2" gives "2"; a second call gives "0", which unchecks the
			// project and sets XSSL back to SL.
			int zSLInt = Integer.parseInt(project.getZSSL())
					- Integer.parseInt(project.getSL());

			project.setZSSL(zSLInt + "");
			project.setXSSL(project.getZSSL());

			if (Integer.parseInt(project.getZSSL()) <= 0) {
				int index = indexOfProject(project.getYZMLMXID());
				checkedMap.put(index, false);
				project.setZSSL("0");
				project.setXSSL(project.getSL());
			}
		}

	}

	/**
	 * 根据项目Code，获取所在的组
	 * 
	 * @param checkedProject
	 * @return
	 */
	private List<Rule> findRulesByProject(String checkedProject) {
		// Unlike findRulesByCode, this scans the whole list, so a project in several groups gets
		// all their rules.
		List<Rule> rulesList = new ArrayList<SpecialItems.Rule>();

		for (int k = 0; k < rules.size(); k++) {
			if (checkedProject.equals(rules.get(k).getYZMLMXID())) {
				rulesList.add(rules.get(k));
			}
		}
		return rulesList;
	}

}
