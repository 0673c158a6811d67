/* The collect control in the article header: switches its look and tells the app. */
function onCollect(el) {
    el.classList.toggle('on');
    mWebViewImageListener.collect();
}
