/*
 * The planner the Shorts ad break callback reads the ad command handler from.
 */
package unnamed;

public final class AdSlotPlannerHandle {
    public final AdSlotPlanner planner;

    public AdSlotPlannerHandle(AdSlotPlanner planner) {
        this.planner = planner;
    }
}
