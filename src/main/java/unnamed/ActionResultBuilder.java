/*
 * Builds an ActionResult from a template: the template's status, retryability and follow-up
 * actions, with the code set here.
 */
package unnamed;

public final class ActionResultBuilder {
    public final ActionResult template;
    public int code;

    public ActionResultBuilder(ActionResult template) {
        this.template = template;
        this.code = template.code;
    }

    public ActionResult build() {
        return new ActionResult(this.template.status, this.code, this.template.retryable, this.template.followUpActions);
    }
}
