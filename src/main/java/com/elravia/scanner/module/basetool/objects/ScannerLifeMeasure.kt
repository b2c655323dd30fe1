/*
 * Enum of resource id triples: iconRes is a drawable id, and title and detail are string ids, so
 * callers resolve them through resources instead of showing the Ints. values() yields protractor,
 * straightedge, gradienter and compass in that order.
 */
package com.elravia.scanner.module.basetool.objects

import com.elravia.scanner.R

/**
 * The tools of the life-measure menu, each with its icon, title and one-line description.
 */
enum class ScannerLifeMeasure(val iconRes: Int, val title: Int, val detail: Int) {
    PROTRACTOR(R.drawable.life_measure_ic_protractor, R.string.life_measure_protractor, R.string.life_measure_protractor_detail),
    STRAIGHTEDGE(R.drawable.life_measure_ic_straightedge, R.string.life_measure_straightedge, R.string.life_measure_straightedge_detail),
    GRADIENTER(R.drawable.life_measure_ic_gradienter, R.string.life_measure_gradienter, R.string.life_measure_gradienter_detail),
    COMPASS(R.drawable.life_measure_ic_compass, R.string.life_measure_compass, R.string.life_measure_compass_detail)
}
