/*
 * Builds an ActionResult from a template: the template's status and retryability, with the code
 * and the follow-up actions (the template's unless set) set here.
 */
package unnamed;

import java.util.List;

public final class ActionResultBuilder {
    public final ActionResult template;
    public int code;
    public List actions;

    public ActionResultBuilder(ActionResult template) {
        this.template = template;
        this.code = template.code;
        this.actions = template.followUpActions;
    }

    public ActionResult build() {
        return new ActionResult(this.template.status, this.code, this.template.retryable, this.actions);
    }
}
