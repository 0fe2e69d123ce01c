/*
 * Supplies the contents screen with three section labels, read from app string resources, and two
 * index lists, read through a repository it owns.
 */
package fenrovio.index

import com.gmail.dravenex.hinario.HinarioApp
import com.gmail.dravenex.hinario.R
import com.gmail.dravenex.hinario.bean.Hino
import com.gmail.dravenex.hinario.contents.ContentsContract
import fenrovio.repository.HymnRepository

class IndexContentsProvider : ContentsContract.ContentsModel {

    private val repository: HymnRepository = HymnRepository()

    /**
     * Author contents come from the author index, not from the category entries.
     */
    override fun getAuthorContents(): List<HashMap<Hino.IndiceContent, String>> {
        return repository.loadAuthorIndex()
    }

    override fun getCategoryLabel(): String? {
        // Returns null when no app instance is available, because the safe call skips the lookup;
        // the other two labels work the same way.
        return HinarioApp.getInstance()?.getString(R.string.title_activity_indice)
    }

    override fun getCategoryContents(): List<HashMap<Hino.IndiceContent, String>> {
        // Loads the index without passing any filters.
        return repository.loadIndex()
    }

    override fun getFirstLineLabel(): String? {
        return HinarioApp.getInstance()?.getString(R.string.contents_by_first_line)
    }

    override fun getAuthorLabel(): String? {
        return HinarioApp.getInstance()?.getString(R.string.contents_by_author_title)
    }
}
